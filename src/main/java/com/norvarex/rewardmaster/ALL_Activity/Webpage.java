/*
 * Shows a web page whose address and header come from the launching intent's "URL" and "Title"
 * extras, with a swipe-to-refresh spinner tied to load progress. onCreate turns the spinner on and
 * calls loadPage, and pulling to refresh calls loadPage again with the same url. loadPage and
 * MyBrowser both check General_Class.isNetworkAvailable before each load and, when it is false,
 * show a toast and stop the spinner. The WebChromeClient keeps the spinner on until progress
 * reaches 100.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

public class Webpage extends AppCompatActivity {
    public WebView contactoutlook;
    public TextView headertext;
    public ImageView backimage;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so the refresh listener reloads the page first given by the intent; links followed
     * inside the page do not update it.
     */
    public String url = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        setContentView(R.layout.activity_webpage);


        contactoutlook = findViewById(R.id.contactoutlook);
        headertext = findViewById(R.id.headertext);
        backimage = findViewById(R.id.backimage);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        url = getIntent().getStringExtra("URL");
        headertext.setText(getIntent().getStringExtra("Title"));
        // Set before loading so the spinner shows at once; the progress callback or the offline
        // branch of loadPage turns it off.
        swipeRefreshLayout.setRefreshing(true);

        loadPage(url);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(url);
            }
        });

        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Installs the clients and settings on every call, then loads only when General_Class.isNetworkAvailable is
     * true. Otherwise it stops the spinner, which would spin forever if no load starts.
     */
    public final void loadPage(String pageUrl) {
        contactoutlook.setWebViewClient(new MyBrowser());
        contactoutlook.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 keeps the spinner on, e.g. 40 shows it and 100 hides it, so
                // a refresh stays visible until the page has fully loaded.
                swipeRefreshLayout.setRefreshing(newProgress != 100);

            }
        });
        contactoutlook.getSettings().setLoadsImagesAutomatically(true);
        contactoutlook.getSettings().setJavaScriptEnabled(true);
        contactoutlook.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (General_Class.isNetworkAvailable(Webpage.this)) {
            contactoutlook.loadUrl(pageUrl);
        } else {
            Toast.makeText(Webpage.this, "No internet connection", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.setRefreshing(false);
        }

        // Zoom is switched off here and again in MyBrowser.onPageFinished after each page
        // finishes.
        contactoutlook.getSettings().setSupportZoom(false);
        contactoutlook.getSettings().setBuiltInZoomControls(false);
        contactoutlook.getSettings().setDisplayZoomControls(false);
        contactoutlook.getSettings().setLoadWithOverviewMode(false);
        contactoutlook.getSettings().setUseWideViewPort(false);
    }

    public class MyBrowser extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (General_Class.isNetworkAvailable(Webpage.this)) {
                view.loadUrl(url);
            } else {
                Toast.makeText(Webpage.this, "No internet connection", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setSupportZoom(false);
            view.getSettings().setBuiltInZoomControls(false);
        }
    }
}
