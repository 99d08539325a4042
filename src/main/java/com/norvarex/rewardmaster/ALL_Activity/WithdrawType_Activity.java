/*
 * Lists the available withdrawal methods in a two-column grid and opens WithdrawSubType_Activity
 * for an active one. onCreate binds the views, shows the intent's "title" and starts
 * WithdrawType_Async, deferring it behind General_Class.showNoInternetDialog when offline.
 * showWithdrawTypes takes the loaded Withdraw_Type_Model, fills pub_WithdrawType, builds the
 * adapter, switches between the grid and the empty layout, and adds the native ad and the optional
 * top banner. The header text is refreshed from preferences on both create and resume.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Adapter.WithdrawType_Adapter;
import com.norvarex.rewardmaster.ALL_Async.WithdrawType_Async;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.Withdraw_TypeItem_Model;
import com.norvarex.rewardmaster.ALL_Models.Withdraw_Type_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.ArrayList;

public class WithdrawType_Activity extends AppCompatActivity {
    public ImageView backimage;
    public RecyclerView WithdrawType_RecyclerView;
    public TextView headertext;
    public LinearLayout EmprtLayout;
    public TextView titleText;
    /**
     * Backs the adapter and the click handler; showWithdrawTypes appends to it without clearing,
     * and its size decides whether the grid or the empty layout is shown.
     */
    public final ArrayList<Withdraw_TypeItem_Model> pub_WithdrawType = new ArrayList<>();
    public FrameLayout adContainer;
    public Withdraw_Type_Model withdraw_typemodel;
    public LinearLayout messagebody_ll;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        setContentView(R.layout.activity_withdrawtype);


        backimage = findViewById(R.id.backimage);
        WithdrawType_RecyclerView = findViewById(R.id.WithdrawType_RecyclerView);
        headertext = findViewById(R.id.headertext);
        EmprtLayout = findViewById(R.id.EmprtLayout);
        titleText = findViewById(R.id.titleText);
        messagebody_ll = findViewById(R.id.messagebody_ll);
        RelativeLayout layout = findViewById(R.id.pointsLayout);
        adContainer = findViewById(R.id.adContainer);

        Primary_Models primaryModels = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);

        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(headertext);
        } else {
            CommonUtils.setPreferenceText(headertext);
        }
        titleText.setText(getIntent().getStringExtra("title"));
        // If the layout gives titleText marquee ellipsizing, selection is what lets a long title
        // scroll instead of staying cut off.
        titleText.setSelected(true);

        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Same deferral as elsewhere: when General_Class.isNetworkAvailable is false, the request runs inside the
        // Runnable given to General_Class.showNoInternetDialog.
        if (!General_Class.isNetworkAvailable(WithdrawType_Activity.this)) {
            General_Class.showNoInternetDialog(WithdrawType_Activity.this, true, new Runnable() {
                @Override
                public void run() { new WithdrawType_Async(WithdrawType_Activity.this); }
            });
        } else {
            new WithdrawType_Async(WithdrawType_Activity.this);
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on resume so the header picks up preference changes made while another screen
        // was in front.
        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(headertext);
        } else {
            CommonUtils.setPreferenceText(headertext);
        }
    }

    public final void showWithdrawTypes(Withdraw_Type_Model result) {
        // Made visible before any branch below, so the message area shows whether or not types
        // were returned.
        messagebody_ll.setVisibility(View.VISIBLE);
        withdraw_typemodel = result;
        // The ad container is visible only when General_Class.isNativeAdEnabled is true; otherwise it is removed
        // from layout.
        if (General_Class.isNativeAdEnabled()) {
            adContainer.setVisibility(View.VISIBLE);
            General_Class.loadNativeAd(WithdrawType_Activity.this, adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        if (withdraw_typemodel.getType() != null) {
            // Both a null and an empty type list skip the adapter, leaving pub_WithdrawType empty
            // on a first call so the empty layout is shown below.
            if (withdraw_typemodel.getType().size() > 0) {
                pub_WithdrawType.addAll(withdraw_typemodel.getType());
                WithdrawType_Adapter withdrawType_adapter = new WithdrawType_Adapter();
                withdrawType_adapter.activity = WithdrawType_Activity.this;
                withdrawType_adapter.inflater = LayoutInflater.from(WithdrawType_Activity.this);
                withdrawType_adapter.listener = new WithdrawType_Adapter.ListItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // Only an isActive of "1" opens the sub-type screen; a null or any other
                        // value makes the tile ignore taps. The type and title extras carry the
                        // chosen method forward.
                        if (pub_WithdrawType.get(position).getIsActive() != null) {
                            if (pub_WithdrawType.get(position).getIsActive().equals("1")) {
                                startActivity(new Intent(WithdrawType_Activity.this, WithdrawSubType_Activity.class).putExtra("type", pub_WithdrawType.get(position).getType()).putExtra("title", pub_WithdrawType.get(position).getWithdrawalTitle()));
                            }
                        }
                    }
                };
                // All adapter fields are assigned before setAdapter, so the adapter is complete
                // when the RecyclerView first asks it for rows.
                withdrawType_adapter.items = pub_WithdrawType;
                // Two columns: e.g. five types fill three rows, the last holding one tile.
                WithdrawType_RecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                WithdrawType_RecyclerView.setAdapter(withdrawType_adapter);
            }
        }
        // Both checks read the list after filling, e.g. a response with no types hides the grid
        // and shows EmprtLayout.
        WithdrawType_RecyclerView.setVisibility(pub_WithdrawType.isEmpty() ? View.GONE : View.VISIBLE);
        EmprtLayout.setVisibility(pub_WithdrawType.isEmpty() ? View.VISIBLE : View.GONE);

        // Banner errors are caught so they cannot break the list already shown. The banner is
        // built only when topAds exists and General_Class.isStringNullOrEmpty is false for its image.
        try {
            if (withdraw_typemodel.getTopAds() != null) {
                if (!General_Class.isStringNullOrEmpty(withdraw_typemodel.getTopAds().getImage())) {
                    LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
                    // bannerLayout is looked up only here, when a banner is actually loaded into
                    // it.
                    General_Class.loadTopAds(WithdrawType_Activity.this, bannerLayout, withdraw_typemodel.getTopAds());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
