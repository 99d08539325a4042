/*
 * Shows the intro tutorial and routes the user into onboarding. onCreate starts Splash_Async when
 * online, otherwise shows a no-internet dialog, and wires next, back and skip to page moves and
 * navigateNext. showTutorial builds the pager and one dot per tutorial item from a splash
 * response, then registers TutorialPageChangeCallback, which reads dotViews, the buttons and
 * pagerAdapter from this activity. navigateNext opens the screen for the first missing flag, in
 * the order policy, sign-up, gender and notifications, and otherwise opens the primary screen.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norvarex.rewardmaster.ALL_Adapter.IntroductionlPagerAdapter;
import com.norvarex.rewardmaster.ALL_Async.Splash_Async;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class Tutorial_Activity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public ImageView skipButton;
    public TextView nextButton;
    public ImageView backButton;
    public IntroductionlPagerAdapter pagerAdapter;
    public LinearLayout dotsLayout;
    /**
     * One dot per page, in page order, so a dot's index equals the page index the callback
     * receives; it is cleared and refilled together with dotsLayout.
     */
    public final ArrayList<ImageView> dotViews = new ArrayList<>();
    /**
     * The page index at which the callback hides the back button.
     */
    public static final int FIRST_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_layout);
        viewPager=findViewById(R.id.viewPager);
        skipButton=findViewById(R.id.skipButton);
        nextButton=findViewById(R.id.nextButton);
        backButton=findViewById(R.id.backButton);
        dotsLayout = findViewById(R.id.dotsLayout);

        General_Class.applyWindowSettings(this);

        if (General_Class.isNetworkAvailable(Tutorial_Activity.this)) {
                new Splash_Async(Tutorial_Activity.this);
        } else {
            // The retry runnable has an empty body, so retrying from this dialog does not start
            // Splash_Async.
            General_Class.showNoInternetDialog(Tutorial_Activity.this, true, new NoInternetRetryRunnable());
        }

        // ViewPager2 clamps out-of-range positions, so next on the last page or back on the first
        // does not move; the callback also hides those buttons there.
        nextButton.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        backButton.setOnClickListener(view -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        skipButton.setOnClickListener(view -> {
            navigateNext();
        });
    }

    public final void navigateNext() {
        // Only the screen for the first missing flag opens, and every branch clears the task, so
        // back cannot return to the tutorial. By the last branch isLogin is known to be stored, so
        // that test always passes.
        if (!CommonUtils.hasPreference("isShowPolicy")) {
            Intent i = new Intent(Tutorial_Activity.this, Policy_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityWithLog(this, i);
            finish();
        } else if (!CommonUtils.hasPreference("isLogin")) {
            Intent i = new Intent(Tutorial_Activity.this, User_SignUp_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityWithLog(this, i);
            finish();
        } else if (!CommonUtils.hasPreference("isShowGender")) {
            Intent i = new Intent(Tutorial_Activity.this, GenderSelection_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityWithLog(this, i);
            finish();
        } else if (!CommonUtils.hasPreference("isAllowNotifications")) {
            Intent i = new Intent(Tutorial_Activity.this, Notifications_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityWithLog(this, i);
            finish();
        } else if (CommonUtils.hasPreference("isLogin")) {
            Intent i = new Intent(Tutorial_Activity.this, Primary_Data_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityWithLog(this, i);
            finish();
        }
    }

    /**
     * A null or empty tutorial array leaves the pager without an adapter and registers no
     * callback; pagerAdapter stays unset in that case.
     */
    public final void showTutorial(SplashResponse_Model splashResponse_model) {
        if (splashResponse_model.getTutorialArray() != null) {
            if (splashResponse_model.getTutorialArray().size() > 0) {
                viewPager.setVisibility(View.VISIBLE);
                pagerAdapter = new IntroductionlPagerAdapter(Tutorial_Activity.this, splashResponse_model.getTutorialArray());
                viewPager.setAdapter(pagerAdapter);
                int mNoOfPages = splashResponse_model.getTutorialArray().size();
                // Cleared first so that a repeat call cannot leave stale dots or let dotViews
                // disagree with the page count.
                dotViews.clear();
                dotsLayout.removeAllViews();
                for (int i = 0; i < mNoOfPages; i++) {
                    ImageView dot = new ImageView(Tutorial_Activity.this);
                    dot.setImageDrawable(getDrawable(R.drawable.custom_dot_not_selected));
                    // Sizes and margins are raw pixels, not dp: 20 by 20 with 10 on each side.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                    params.setMargins(10, 0, 10, 0);
                    dot.setLayoutParams(params);
                    dotsLayout.addView(dot);
                    dotViews.add(dot);
                }
                if (!dotViews.isEmpty()) {
                    dotViews.get(0).setImageDrawable(getDrawable(R.drawable.custom_dot_selected));
                }
                // Registered last, after pagerAdapter and dotViews are set, since the callback
                // reads both.
                viewPager.registerOnPageChangeCallback(new TutorialPageChangeCallback(this));
            }
        }
    }

    // Logs the call and starts the activity when an intent is given.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
