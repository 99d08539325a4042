package com.norvarex.rewardmaster.ALL_Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvarex.rewardmaster.R;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

public class Balance_Activity extends AppCompatActivity {

    public ImageView backButton;
    public TextView walletBalanceText,rupeeText,bonusText,closingText;
    public TextView popupAmountText,popupValueText,popupTitleText,popupReportText;
    public ImageView coinIcon;
    public LinearLayout withdrawLayout,pointHistoryLayout,withdrawHistoryLayout,taskBalanceLayout;
    public FrameLayout adContainer;
    public LottieAnimationView animationView;
    public RoundedImageView roundedImage;
    public Primary_Models homeData;

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 (API 26) or higher
            General_Class.applyWindowSettings(this);
        }

        setContentView(R.layout.activity_balance);

        backButton=findViewById(R.id.backButton);
        walletBalanceText=findViewById(R.id.walletBalanceText);
        rupeeText=findViewById(R.id.rupeeText);
        bonusText=findViewById(R.id.bonusText);
        closingText=findViewById(R.id.closingText);
        coinIcon=findViewById(R.id.coinIcon);
        withdrawLayout=findViewById(R.id.withdrawLayout);
        pointHistoryLayout=findViewById(R.id.pointHistoryLayout);
        withdrawHistoryLayout=findViewById(R.id.withdrawHistoryLayout);
        taskBalanceLayout=findViewById(R.id.taskBalanceLayout);
        popupAmountText=findViewById(R.id.popupAmountText);
        progressBar=findViewById(R.id.progressBar);
        popupValueText=findViewById(R.id.popupValueText);
        popupTitleText=findViewById(R.id.popupTitleText);
        popupReportText=findViewById(R.id.popupReportText);
        TextView activateButton=findViewById(R.id.activateButton);
        roundedImage=findViewById(R.id.roundedImage);
        animationView=findViewById(R.id.animationView);
        adContainer = findViewById(R.id.adContainer);

        // Everything below, and onResume, reads homeData without a null check, so this lookup must
        // return a model.
        homeData= CommonUtils.loadJsonPreference("HomeData",new Gson(),Primary_Models.class);

        backButton.setOnClickListener(v -> onBackPressed());

        // The native layout is inflated without attaching, then added by hand, so loadNativeAd
        // receives a container that already holds it.
        if(General_Class.isNativeAdEnabled()) {
            adContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View adLayout = inflater.inflate( R.layout.small_native_layout, adContainer, false);
            adContainer.addView(adLayout);
            General_Class.loadNativeAd(this, adContainer);
        }else {
            adContainer.setVisibility(View.GONE);
        }

        withdrawLayout.setOnClickListener(v -> {
            // The network is checked before login, so an offline user sees the no-internet dialog
            // even when logged out.
            if (General_Class.isNetworkAvailable(Balance_Activity.this)) {
                if (CommonUtils.hasPreference("isLogin")) {
                    Intent intent = new Intent(Balance_Activity.this, WithdrawType_Activity.class);
                    intent.putExtra("title", "Withdraw Options");
                    startActivity(intent);
                } else {
                    General_Class.requestLogin(Balance_Activity.this);
                }
            } else {
                General_Class.showNoInternetDialog(Balance_Activity.this,false,() -> {

                });
            }
        });

        pointHistoryLayout.setOnClickListener(v -> {
            if (General_Class.isNetworkAvailable(Balance_Activity.this)) {
                if (CommonUtils.hasPreference("isLogin")) {
                    Intent intent = new Intent(Balance_Activity.this, PointHistory_Activity.class);
                    // The extras are Strings, not ints, so PointHistory_Activity has to read them
                    // with getStringExtra.
                    intent.putExtra("type", "0");
                    intent.putExtra("title", "Point History");
                    intent.putExtra("tabtype", "0");
                    startActivity(intent);
                } else {
                    General_Class.requestLogin(Balance_Activity.this);
                }
            } else {
                // Offline, the two history entries only show a toast, while withdraw opens the
                // no-internet dialog.
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });

        withdrawHistoryLayout.setOnClickListener(v -> {
            if (General_Class.isNetworkAvailable(Balance_Activity.this)) {
                if (CommonUtils.hasPreference("isLogin")) {
                    Intent intent = new Intent(Balance_Activity.this, PointHistory_Activity.class);
                    intent.putExtra("type", "17");
                    intent.putExtra("title", "Withdraw History");
                    intent.putExtra("historyName", "No Data Found");
                    intent.putExtra("tabtype", "1");
                    startActivity(intent);
                } else {
                    General_Class.requestLogin(Balance_Activity.this);
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });

        // The popup opens by itself on every create while the flag is "1". When a task balance is
        // present, its popup flag must be non-null, because equals is called on it directly.
        if(homeData.getTaskBalanceAmount() != null && homeData.getTaskBalanceAmount().getShowTaskBalancePopup().equals("1")) {
            showBalancePopup();
        }

        bonusText.setOnClickListener(v -> {
            if(homeData.getTaskBalanceAmount() != null && homeData.getTaskBalanceAmount().getShowTaskBalancePopup().equals("1")) {
                showBalancePopup();
            }
        });

        if(homeData.getTaskBalanceAmount() != null) {
            if (homeData.getTaskBalanceAmount().getShowTaskBalancePopup().equals("1")) {

                // A symbol ending in ".json" is played as a looping Lottie animation from that
                // URL. Any other symbol is drawn as an image, and the spinner stays visible until
                // it arrives.
                if (homeData.getTaskBalanceAmount().getSymbol().endsWith(".json")) {
                    animationView.setVisibility(View.VISIBLE);
                    roundedImage.setVisibility(View.GONE);

                    animationView.setAnimationFromUrl(homeData.getTaskBalanceAmount().getSymbol());
                    animationView.setRepeatCount(LottieDrawable.INFINITE);

                    progressBar.setVisibility(View.GONE);
                } else {
                    animationView.setVisibility(View.GONE);
                    roundedImage.setVisibility(View.VISIBLE);


                    Glide.with(Balance_Activity.this).load(homeData.getTaskBalanceAmount().getSymbol())
                            .transform(new CenterCrop())
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                // Returning false lets Glide still deliver the drawable to
                                // roundedImage. The spinner is only hidden here, on success.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                // Returning false keeps Glide's default failure handling. The
                                // spinner is left visible when the image cannot load.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(roundedImage);


                }

                if (homeData.getTaskBalanceAmount().getTitleLabel() != null) {
                    popupTitleText.setText(homeData.getTaskBalanceAmount().getTitleLabel());
                }
                if (homeData.getTaskBalanceAmount().getReport() != null) {
                    popupReportText.setText(homeData.getTaskBalanceAmount().getReport());
                }
                if (homeData.getTaskBalanceAmount().getDataEndhom() != null) {
                    popupValueText.setText(General_Class.formatDisplayText(homeData.getTaskBalanceAmount().getDataEndhom()));
                }

                popupAmountText.setText(General_Class.getTaskBalance());

                // This click handler is only attached while the flag is "1". In every other case
                // the whole layout is hidden.
                taskBalanceLayout.setOnClickListener(v -> {
                    if (General_Class.isNetworkAvailable(Balance_Activity.this)) {

                        String screenName = homeData.getTaskBalanceAmount().getScreenIndex();
                        String tabTitle = homeData.getTaskBalanceAmount().getTitleLabel();
                        String tabLogo = homeData.getTaskBalanceAmount().getSiteUrl();
                        String tabHomeId = homeData.getTaskBalanceAmount().getHomeiddata();
                        String type = homeData.getTaskBalanceAmount().getSymbol();
                        String event_name = homeData.getTaskBalanceAmount().getEventName();
                        String package_name = homeData.getTaskBalanceAmount().getPackageName();

                        // The same arguments are passed as the activate button in the popup, so
                        // both entry points open the same screen.
                        General_Class.openScreen(Balance_Activity.this, screenName, tabTitle, tabLogo, null, tabHomeId, event_name, package_name);

                    } else {
                        General_Class.showNoInternetDialog(Balance_Activity.this,false,() -> {

                        });
                    }

                });

            } else {
                taskBalanceLayout.setVisibility(View.GONE);
            }
        }else{
            taskBalanceLayout.setVisibility(View.GONE);
        }

    }

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public final void showBalancePopup() {
        final Dialog dialog = new Dialog(this,android.R.style.Theme_Light);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent); // Make the background of the dialog transparent
        // Window features must be requested before setContentView below, or Android throws at
        // runtime.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove the title part

        // Lets the dialog draw under the status bar instead of stopping at its edge.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.popup_balance_layout);
        TextView popupAmountText=dialog.findViewById(R.id.popupAmountText);
        TextView popupValueText=dialog.findViewById(R.id.popupValueText);
        TextView popupTitleText=dialog.findViewById(R.id.popupTitleText);
        TextView popupReportText=dialog.findViewById(R.id.popupReportText);
        TextView continueButton=dialog.findViewById(R.id.continueButton);
        TextView activateButton=dialog.findViewById(R.id.activateButton);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

        RoundedImageView roundedImage=dialog.findViewById(R.id.roundedImage);

        LottieAnimationView animationView=dialog.findViewById(R.id.animationView);

        if(homeData.getTaskBalanceAmount().getSymbol().endsWith(".json")){

            animationView.setVisibility(View.VISIBLE);
            roundedImage.setVisibility(View.GONE);

            animationView.setAnimationFromUrl(homeData.getTaskBalanceAmount().getSymbol());
            animationView.setRepeatCount(LottieDrawable.INFINITE);

            progressBar.setVisibility(View.GONE);

        }else{
            animationView.setVisibility(View.GONE);
            roundedImage.setVisibility(View.VISIBLE);

            Glide.with(this).load(homeData.getTaskBalanceAmount().getSymbol())
                    .transform(new CenterCrop())
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(roundedImage);

        }

        if (homeData.getTaskBalanceAmount().getTitleLabel() != null) {
            popupTitleText.setText(homeData.getTaskBalanceAmount().getTitleLabel());
        }
        if (homeData.getTaskBalanceAmount().getReport() != null) {
            popupReportText.setText(homeData.getTaskBalanceAmount().getReport());
        }
        if (homeData.getTaskBalanceAmount().getDataEndhom() != null) {
            popupValueText.setText(General_Class.formatDisplayText(homeData.getTaskBalanceAmount().getDataEndhom()));
        }

        popupAmountText.setText(General_Class.getTaskBalance());

        continueButton.setOnClickListener(v -> {
            // Close the dialog when the "CONTINUE" button is clicked
            dialog.dismiss();
        });

        activateButton.setOnClickListener(v -> {

                // Close the dialog before opening the task screen
                dialog.dismiss();

                if (General_Class.isNetworkAvailable(Balance_Activity.this)) {
                    String screenName = homeData.getTaskBalanceAmount().getScreenIndex();
                    String tabTitle = homeData.getTaskBalanceAmount().getTitleLabel();
                    String tabLogo = homeData.getTaskBalanceAmount().getSiteUrl();
                    String tabHomeId = homeData.getTaskBalanceAmount().getHomeiddata();
                    String type = homeData.getTaskBalanceAmount().getSymbol();
                    String event_name = homeData.getTaskBalanceAmount().getEventName();
                    String package_name = homeData.getTaskBalanceAmount().getPackageName();

                    General_Class.openScreen(Balance_Activity.this, screenName, tabTitle, tabLogo, null, tabHomeId, event_name, package_name);

                } else {
                    Toast.makeText(Balance_Activity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }

        });

        dialog.show();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The balance is re-read on every resume, so returning from withdraw or history screens
        // shows the current stored value.
        walletBalanceText.setText(PreferenceController.getInstance().getEarnedPoints());

        General_Class.applyWindowSettings(this);


        // With no point value, the rupee, bonus and closing texts keep whatever the layout
        // defines.
        if (homeData.getPointValue() != null) {
            if(homeData.getTaskBalanceAmount() != null) {
                coinIcon.setVisibility(View.GONE);
                // The three texts read as one bracket: rupeeText opens it, bonusText adds the task
                // balance, and closingText closes it. For example, a conversion of "12.50" and a
                // task balance of "5" give "( ₹ 12.50" "+ 5" " )".
                rupeeText.setText("( \u20B9 "+General_Class.convertPointsToRupees(PreferenceController.getInstance().getEarnedPoints(), homeData.getPointValue()));
                bonusText.setText("+ "+General_Class.getTaskBalance());
                closingText.setText(" )");

                // Fades between 30% and full opacity every 500 ms and reverses without end, so one
                // full blink takes about 1 s. Each resume starts a new animation, which replaces
                // the one already on bonusText.
                Animation animation = new AlphaAnimation(0.3f, 1.0f);
                animation.setDuration(500); // here change speed
                animation.setStartOffset(20);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                bonusText.startAnimation(animation);

            }else{
                // Without a task balance, the rupee value is shown plain, with no bracket, next to
                // the coin icon.
                bonusText.setVisibility(View.GONE);
                closingText.setVisibility(View.GONE);
                coinIcon.setVisibility(View.VISIBLE);
                rupeeText.setText(General_Class.convertPointsToRupees(PreferenceController.getInstance().getEarnedPoints(), homeData.getPointValue()));
            }
        }
    }
}
