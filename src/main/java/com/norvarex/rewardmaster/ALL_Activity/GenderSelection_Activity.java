/*
 * A gender selection screen starts from the stored isMaleSelected choice and swaps the male and
 * female images on each tap. It may show a native ad according to the "SplashDATA" config.
 * Continue saves the choice, may show an interstitial, and then routes to the next screen based on
 * stored preferences. The splash model read in onCreate is captured by the continue listener for
 * the ad checks.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

public class GenderSelection_Activity extends AppCompatActivity {

    public ImageView maleImage, femaleImage, backImage;
    public TextView continueText;
    public FrameLayout nativeAdLayout;
    /**
     * Starts from the stored preference and is written back only when continue is tapped.
     */
    public boolean maleSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gender_selection_activity);

        General_Class.applyWindowSettings(this);

        maleImage = findViewById(R.id.maleImage);
        femaleImage = findViewById(R.id.femaleImage);
        backImage = findViewById(R.id.backImage);
        continueText = findViewById(R.id.continueText);
        nativeAdLayout = findViewById(R.id.nativeAdLayout);

        maleSelected = PreferenceController.getInstance().getBoolean("isMaleSelected");
        selectGender(maleSelected);
        // Splash config whose string flags gate both the native ad below and the interstitial on
        // continue.
        SplashResponse_Model model = CommonUtils.loadJsonPreference("SplashDATA", new Gson(), SplashResponse_Model.class);

        backImage.setOnClickListener(
                v -> GenderSelection_Activity.this.onBackPressed());

        maleImage.setOnClickListener(
                v -> {
                    maleSelected = true;
                    selectGender(maleSelected);
                });

        femaleImage.setOnClickListener(
                v -> {
                    maleSelected = false;
                    selectGender(maleSelected);
                });

        // The native ad is shown only when ads are enabled and getIsShowGenderNative is exactly
        // "1"; null, empty or any other value hides the layout.
        if (General_Class.isNativeAdEnabled()) {
            if (!General_Class.isStringNullOrEmpty(model.getIsShowGenderNative())) {
                if (model.getIsShowGenderNative().equals("1")) {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    General_Class.loadNativeAd(this, nativeAdLayout);
                } else
                    nativeAdLayout.setVisibility(View.GONE);
            } else
                nativeAdLayout.setVisibility(View.GONE);
        } else
            nativeAdLayout.setVisibility(View.GONE);

        continueText.setOnClickListener(
                v -> {
                    // Both flags are saved before any ad or navigation, so the choice is kept even
                    // if the screen then stays.
                    PreferenceController.getInstance().setBoolean("isShowGender", true);
                    PreferenceController.getInstance().setBoolean("isMaleSelected", maleSelected);
                    // The interstitial is shown only when ads are enabled, getAdShow is "1" and
                    // the gender interstitial flag is "1". Its callback proceeds whatever isLoaded
                    // is, and every other case proceeds directly.
                    if (General_Class.isInterstitialAdEnabled()) {
                        if (!General_Class.isStringNullOrEmpty(model.getAdShow())) {
                            if (model.getAdShow().equals("1")) {
                                if (!General_Class.isStringNullOrEmpty(model.getIsShowGenderIntertitial()) && model.getIsShowGenderIntertitial().equals("1"))
                                    General_Class.showInterstitialAd(this, isLoaded -> proceedAfterLogin());
                                else
                                    proceedAfterLogin();
                            } else
                                proceedAfterLogin();
                        } else
                            proceedAfterLogin();
                    } else
                        proceedAfterLogin();
                }
        );
    }

    /**
     * With no isAllowNotifications preference the user goes to Notifications_Activity; otherwise,
     * if isLogin exists, to Primary_Data_Activity; with neither, nothing happens. Both routes
     * clear the task, so back cannot return here.
     */
    private void proceedAfterLogin() {
        if (!CommonUtils.hasPreference("isAllowNotifications")) {
            Intent intent = new Intent(GenderSelection_Activity.this, Notifications_Activity.class);
            intent.putExtra("isFromLogin", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (CommonUtils.hasPreference("isLogin")) {
            Intent intent = new Intent(GenderSelection_Activity.this, Primary_Data_Activity.class);
            intent.putExtra("isFromLogin", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Both images are set on each call, so exactly one gender appears selected.
     */
    public final void selectGender(boolean isMale) {
        if (isMale) {
            maleImage.setImageResource(R.drawable.img_selected);
            femaleImage.setImageResource(R.drawable.ic_female_uns);
        } else {
            maleImage.setImageResource(R.drawable.ic_unselected_img);
            femaleImage.setImageResource(R.drawable.ic_female_selected);
        }
    }
}
