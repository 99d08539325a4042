/*
 * Builds the home screen from a model cached as JSON under the "HomeData" preference, turning each
 * entry of its section list into an inflated block appended to one vertical container. onCreate
 * binds the views, wires the header and menu clicks, starts HomeData_Async when the network is up
 * and registers a receiver for task results. populateHomeData then lays out the header counters,
 * the startup popup or bottom sheet, any pending notification deep link and the sections, with
 * addSection building each section type. The quick-task adapter and view are kept in fields so
 * that a QUICK_TASK_RESULT broadcast, routed to handleQuickTaskResult, can drop the finished task
 * and remove the emptied section. onResume restores the default layout, refreshes the greeting and
 * balance, and saves a completed quick task.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvarex.rewardmaster.R;
import com.norvarex.rewardmaster.ALL_Adapter.BottomSheet_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.Grid_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.OfferwallType_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.PlayGamesTask_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.QuickTask_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.SingleSlider_Adapter;
import com.norvarex.rewardmaster.ALL_Async.GetBalance_Async;
import com.norvarex.rewardmaster.ALL_Async.HomeData_Async;
import com.norvarex.rewardmaster.ALL_Async.SaveQuickTas_kAsync;
import com.norvarex.rewardmaster.ALL_Models.BottomGrid;
import com.norvarex.rewardmaster.ALL_Models.HomeData;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.ALL_Models.NotificationModel;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.UserDetailModel;
import com.norvarex.rewardmaster.App_Handler.App_Handler;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

import java.util.List;

public class Primary_Data_Activity extends AppCompatActivity {
    /**
     * Set back to null after each unregister, so whichever of onStop and onDestroy runs second
     * finds null and skips unregisterReceiver, which throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    public BroadcastReceiver resultReceiver;
    public IntentFilter resultFilter;
    public RelativeLayout menuLayout,activeUsersLayout;
    public Dialog exitDialog;
    public ImageView topImage,bottomImage,scanAndPayImage,countImage;
    public RelativeLayout sectionOneLayout,sectionFourLayout,sectionTwoLayout,sectionFiveLayout,sectionThreeLayout,
            sectionSixLayout,bannerLayout,offerwallsLayout,referLayout,
            rewardsLayout,bonusLayout;
    public LinearLayout menuOneLayout,menuTwoLayout,topBarLayout,bottomBarLayout;
    public LinearLayout sectionContainer;
    public com.makeramen.roundedimageview.RoundedImageView profileImage;
    public RelativeLayout mainLayout,noInternetLayout;
    public TextView greetingText,balanceText,offerwallsCountView,referCountView,activeUsersView,retryButton;
    /**
     * Position in quickTaskAdapter.items of the quick task being worked on, with -1 meaning none.
     * onResume saves a task only when this is 0 or more, and handleQuickTaskResult puts it back to
     * -1 after every result.
     */
    public int selectedIndex = -1;
    public static final int INITIAL_INDEX = 0;
    public LottieAnimationView countLottieView;
    public Primary_Models homeModel;
    public QuickTask_Adapter quickTaskAdapter;
    public View quickTaskView;
    /**
     * True while the default arrangement from resetLayoutVisibility is on screen. The first menu's
     * click handler sets it false, which makes the next back press restore the default layout
     * before the exit dialog opens.
     */
    public boolean isDefaultLayoutApplied = false;
    public boolean isVersionChecked=false;
    /**
     * onResume saves the selected quick task only when both flags are true, then clears both
     * whenever the network is available, so one completion is saved at most once. This class only
     * ever resets them to false.
     */
    public boolean hasPendingQuickTask = false;
    public boolean isQuickTaskCompleted = false;
    /**
     * Cancelled in onStop when the activity is finishing; this class never starts it.
     */
    public CountDownTimer countDownTimer;

    public static void scheduleNotificationCheck() {
        PreferenceController.getInstance().getBoolean("isAllowNotifications");
        new Handler().postDelayed(() -> {
        }, 2000);
    }

    /**
     * Puts the screen back to its default arrangement: top bar, first and fourth sections, bottom
     * image and rewards block shown; top image, third and sixth sections, bottom bar and bonus
     * block hidden. It undoes the first menu's click handler in onCreate and also forces the
     * fourth section visible, which that handler leaves alone, so a view added to one place should
     * be handled in the other. It runs on every onResume and from onBackPressed.
     */
    public final void resetLayoutVisibility() {
        isDefaultLayoutApplied = true;
        topImage.setVisibility(View.GONE);
        topBarLayout.setVisibility(View.VISIBLE);
        sectionOneLayout.setVisibility(View.VISIBLE);
        sectionThreeLayout.setVisibility(View.GONE);
        sectionFourLayout.setVisibility(View.VISIBLE);
        sectionSixLayout.setVisibility(View.GONE);
        bottomImage.setVisibility(View.VISIBLE);
        bottomBarLayout.setVisibility(View.GONE);
        rewardsLayout.setVisibility(View.VISIBLE);
        bonusLayout.setVisibility(View.GONE);
    }



    /**
     * Inflates one home section for the given type and appends it to sectionContainer, so sections
     * appear in the order of the calls. Type matching is exact and case-sensitive, and an
     * unmatched type adds nothing. Every list-based type is skipped when its data list is null or
     * empty, so a section without items leaves no bare header behind.
     */
    public final void addSection(String type,HomeData section) {
        switch (type) {
            case "bigNative":
                // The native ad card is added only when General_Class reports native ads enabled,
                // and the ad load is started into the card's frame before the card is attached.
                if (General_Class.isNativeAdEnabled()) {
                    // Inflating against sectionContainer with attachToRoot false gives the root
                    // the container's layout params without adding it, so the addView call at the
                    // end adds it exactly once.
                    View view = LayoutInflater.from(Primary_Data_Activity.this).inflate(R.layout.item_big_native_ad, sectionContainer, false);
                    FrameLayout nativeAdContainer = view.findViewById(R.id.nativeAdContainer);
                    General_Class.loadNativeAd(this, nativeAdContainer);
                    sectionContainer.addView(view);
                }
                break;
            case "Quicktask":
                if (section.getData() != null && section.getData().size() > 0) {
                    // Both the view and the adapter go into fields because handleQuickTaskResult
                    // later removes items from the adapter and removes this whole view once the
                    // list is empty. If the data holds two Quicktask sections, the fields point at
                    // the last one built.
                    quickTaskView = getLayoutInflater().inflate(R.layout.quicktask_layout, sectionContainer, false);
                    RecyclerView rv = quickTaskView.findViewById(R.id.rv_quicktask);
                    TextView offerwallTitle = quickTaskView.findViewById(R.id.offerwall_heading);

// Title Logic
                    if (section.getTitle() != null && !section.getTitle().isEmpty()) {
                        offerwallTitle.setVisibility(View.VISIBLE);
                        offerwallTitle.setText(section.getTitle());
                    } else {
                        offerwallTitle.setVisibility(View.GONE);
                    }
                    List<HomeDataItem> dataList = section.getData();
                    QuickTaskClickListener listener = new QuickTaskClickListener(this, section);

                    quickTaskAdapter = new QuickTask_Adapter();
                    quickTaskAdapter.activity = this;
                    quickTaskAdapter.inflater = LayoutInflater.from(this);
                    // This list is the one handleQuickTaskResult removes from and onResume indexes
                    // with selectedIndex, so positions in it are the positions selectedIndex
                    // refers to.
                    quickTaskAdapter.items = dataList;
                    quickTaskAdapter.clickListener = listener;
                    // Quick tasks scroll vertically, one per row.
                    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(Primary_Data_Activity.this, LinearLayoutManager.VERTICAL, false);
                    rv.setLayoutManager(linearLayoutManager);
                    rv.setAdapter(quickTaskAdapter);
                    sectionContainer.addView(quickTaskView);
                }
                break;
            case "singleslider":
                if (section.getData() != null && section.getData().size() > 0) {

                    View view = LayoutInflater.from(this).inflate(R.layout.banner_layout, sectionContainer, false);
                    RecyclerView recyclerView = view.findViewById(R.id.top_trend_rv);
                    TextView headingtext = view.findViewById(R.id.slider_heading);
                    TextView countText = view.findViewById(R.id.count);
                    LinearLayout countLayout = view.findViewById(R.id.countlayout);
                    if (section.getTitle() != null && !section.getTitle().isEmpty()) {
                        headingtext.setText(section.getTitle());
                    } else {
                        headingtext.setVisibility(View.GONE);
                    }

                    // The count row is shown only when isShowCount is exactly "1"; null or any
                    // other value, such as "0", takes the else branch.
                    if (section.getIsShowCount() != null && section.getIsShowCount().equals("1")) {
                        countLayout.setVisibility(View.VISIBLE);
                        countText.setText(section.getCount());
                    } else {
                        countText.setVisibility(View.VISIBLE);
                    }

                    List<HomeDataItem> dataList = section.getData();
                    SingleSliderClickListener listener = new SingleSliderClickListener(this, section);

                    SingleSlider_Adapter slideAdapter = new SingleSlider_Adapter();
                    slideAdapter.activity = this;
                    slideAdapter.items = dataList;
                    slideAdapter.inflater = LayoutInflater.from(this);
                    slideAdapter.itemClickListener = listener;

                    // Slider items are laid out as a vertical list.
                    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(Primary_Data_Activity.this, LinearLayoutManager.VERTICAL, false);

                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(slideAdapter);

                    sectionContainer.addView(view);
                }
                break;

            case "grid":
                if (section.getData() != null && section.getData().size() > 0) {
                    View gridContainer = LayoutInflater.from(this).inflate(R.layout.grid_type_layout, sectionContainer, false);

                    RecyclerView recyclerView = gridContainer.findViewById(R.id.rv_grid);
                    TextView headingText = gridContainer.findViewById(R.id.offerwall_heading);
                    TextView countText = gridContainer.findViewById(R.id.count);
                    LinearLayout countLayout = gridContainer.findViewById(R.id.countlayout);

                    // Same "1"-only rule as the other sections; otherwise the whole count row is
                    // hidden.
                    if (section.getIsShowCount() != null && section.getIsShowCount().equals("1")) {
                        countLayout.setVisibility(View.VISIBLE);
                        countText.setText(section.getCount());
                    } else {
                        countLayout.setVisibility(View.GONE);
                    }

                    if (section.getTitle() != null && !section.getTitle().isEmpty()) {
                        headingText.setText(section.getTitle());
                    }
                    else {
                        headingText.setVisibility(View.GONE);
                    }

                    List<HomeDataItem> gridItems = section.getData();
                    GridClickListener gridClickListener = new GridClickListener(this, section);


                    Grid_Adapter gridAdapter = new Grid_Adapter();
                    gridAdapter.activity = this;
                    gridAdapter.items = gridItems;
                    gridAdapter.inflater = LayoutInflater.from(this);
                    gridAdapter.listener = gridClickListener;
                    // Three columns: seven items, for example, fill rows of 3, 3 and 1.
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(Primary_Data_Activity.this, 3);

                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(gridAdapter);
                    sectionContainer.addView(gridContainer);
                }
                break;

            case "offerwalls":
                if (section.getData() != null && section.getData().size() > 0) {

                    View offerwallView = LayoutInflater.from(this).inflate(R.layout.offerwalls_layout, sectionContainer, false);

                    RecyclerView recyclerView = offerwallView.findViewById(R.id.rv_offerwalls_layout);
                    TextView endcard_offerwall_heading = offerwallView.findViewById(R.id.offerwalls_heading);
                    TextView endcard_count = offerwallView.findViewById(R.id.count);
                    LinearLayout countLayout = offerwallView.findViewById(R.id.countlayout);
                    // Set title
                    if (section.getTitle() != null && !section.getTitle().isEmpty()) {
                        endcard_offerwall_heading.setVisibility(View.VISIBLE);
                        endcard_offerwall_heading.setText(section.getTitle());
                    } else {
                        endcard_offerwall_heading.setVisibility(View.GONE);
                    }
                    if (section.getIsShowCount() != null && section.getIsShowCount().equals("1")) {
                        countLayout.setVisibility(View.VISIBLE);
                        endcard_count.setText(section.getCount());
                    } else {
                        countLayout.setVisibility(View.GONE);
                    }

                    List<HomeDataItem> offerwallList = section.getData();
                    OfferwallClickListener listener = new OfferwallClickListener(this, section);


                    OfferwallType_Adapter adapter = new OfferwallType_Adapter();
                    adapter.activity = this;
                    adapter.items = offerwallList;
                    adapter.inflater = LayoutInflater.from(this);
                    adapter.itemClick = listener;

                    // Two columns, so five offerwalls lay out as rows of 2, 2 and 1.
                    RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    recyclerView.setAdapter(adapter);

                    // Add view to container
                    sectionContainer.addView(offerwallView);
                }
                break;

            case "play_games":
                if (section.getData() != null && section.getData().size() > 0) {

                    View playGamesView = LayoutInflater.from(this).inflate(R.layout.play_game_layout, sectionContainer, false);

                    RecyclerView recyclerView = playGamesView.findViewById(R.id.rv_playgames);

                    List<HomeDataItem> gamesList = section.getData();
                    PlayGameClickListener listener = new PlayGameClickListener(this, section);

                    PlayGamesTask_Adapter adapter = new PlayGamesTask_Adapter();
                    adapter.activity = this;
                    adapter.inflater = LayoutInflater.from(this);
                    adapter.items = gamesList;
                    adapter.itemClick = listener;

                    // The play-games block has no title or count handling; its items scroll
                    // sideways in a single horizontal row.
                    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);

                    recyclerView.setAdapter(adapter);

                    // Add view to container
                    sectionContainer.addView(playGamesView);
                }
                break;

        }
    }

    /**
     * Renders the screen from whatever JSON is stored under "HomeData" at call time, re-reading it
     * rather than taking a parameter. In order it shows the main layout, header counters, the
     * active-user badge, either the welcome popup or the bottom sheet, any pending notification
     * deep link, the sections and a one-time version check. Sections are appended without clearing
     * sectionContainer first, so each call adds another copy of every section.
     */
    public final void populateHomeData() {
        Gson gson = new Gson();

        homeModel = CommonUtils.loadJsonPreference("HomeData", gson, Primary_Models.class);
        mainLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        bannerLayout.setOnClickListener(v -> {
        });


        // Each header counter needs its flag to be exactly "1" and a non-null value. With the flag
        // "1" but the value null, neither branch touches visibility, so the layout keeps the state
        // it had.
        if (homeModel.getIsShowofferwallsCount() != null && homeModel.getIsShowofferwallsCount().equals("1")) {
            if (homeModel.getOfferwallsCount() != null) {
                offerwallsLayout.setVisibility(View.VISIBLE);
                offerwallsCountView.setText(homeModel.getOfferwallsCount());
            }
        } else {
            offerwallsLayout.setVisibility(View.GONE);
        }

        if (homeModel.getIsShowReferCount() != null && homeModel.getIsShowReferCount().equals("1")) {
            if (homeModel.getReferCount() != null) {
                referLayout.setVisibility(View.VISIBLE);
                referCountView.setText(homeModel.getReferCount());
            }
        } else {
            referLayout.setVisibility(View.GONE);
        }

        // The scan-and-pay icon is shown and clickable only when its flag is "1"; otherwise it is
        // hidden and keeps no new click handler.
        if (homeModel.getIsScanAndPayShow() != null && homeModel.getIsScanAndPayShow().equals("1")) {
            scanAndPayImage.setVisibility(View.VISIBLE);
            scanAndPayImage.setOnClickListener(v -> General_Class.openScreen(this, "12", null, null, null, null, null, null));
        } else {
            scanAndPayImage.setVisibility(View.GONE);
        }
        profileImage.setOnClickListener(v -> startActivity(new Intent(this, Profile_Activity.class)));
        // The header counters open their screens: "9" refer, "10" offerwalls.
        referLayout.setOnClickListener(v -> General_Class.openScreen(this, "9", null, null, null, null, null, null));
        offerwallsLayout.setOnClickListener(v -> General_Class.openScreen(this, "10", null, null, null, null, null, null));

        if (homeModel.getIsShowtotalActiveUsers() != null && homeModel.getIsShowtotalActiveUsers().equals("1")) {
            activeUsersLayout.setVisibility(View.VISIBLE);
            activeUsersView.setText(homeModel.getTotalActiveUsers());

            if (homeModel.getCountImg() != null) {
                // The badge is picked by file extension: a URL ending in ".json" plays in the
                // Lottie view, looping without end, while any other URL is loaded by Glide into
                // the static ImageView. Exactly one of the two views is made visible; with no
                // image URL both keep their current visibility.
                if (homeModel.getCountImg().endsWith(".json")) {
                    countImage.setVisibility(View.GONE);
                    countLottieView.setVisibility(View.VISIBLE);

                    // Sirf .json ke liye hi function chalega
                    String aniURL = homeModel.getCountImg();
                    countLottieView.setAnimationFromUrl(aniURL);
                    countLottieView.setRepeatCount(LottieDrawable.INFINITE);
                } else {
                    countImage.setVisibility(View.VISIBLE);
                    countLottieView.setVisibility(View.GONE);

                    // Both listener callbacks return false, which leaves Glide's own handling of
                    // the loaded or failed result on countImage unchanged.
                    Glide.with(this)
                            .load(homeModel.getCountImg())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                    // Static image loaded successfully
                                    return false;
                                }
                            })
                            .into(countImage);
                }
            }
        } else {
            activeUsersLayout.setVisibility(View.GONE);
        }
        // Picks at most one startup overlay: the welcome popup when its flag is "1" and
        // CommonUtils.hasPreference reports "isLogin", otherwise the bottom sheet when its own
        // flag is "1". For example, a welcome flag of "1" without "isLogin", or a missing welcome
        // flag, both fall through to the bottom-sheet check.
        if (!(General_Class.isStringNullOrEmpty(homeModel.getIsShowWelcomeBonusPopup()))) {
            if (homeModel.getIsShowWelcomeBonusPopup().equals("1") && CommonUtils.hasPreference("isLogin")) {
                // The sign-up event is logged each time the welcome popup is built.
                General_Class.logEvent(Primary_Data_Activity.this, "Reward_Master_Sign_up", "Sign up");
                String welcomeBonus = homeModel.getWelcomeBonus();
                Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
                dialog.getWindow().setBackgroundDrawableResource(R.color.mandatory_bg);
                dialog.requestWindowFeature(1);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Neither back nor an outside touch closes the popup, so only the Claim Now button
                // dismisses it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.dialog_welcome_layout);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                TextView bonusAmount = dialog.findViewById(R.id.bonus_amount);
                LottieAnimationView lottieclaim = dialog.findViewById(R.id.lottie_claim);
                // The tint and the bonus text are applied only once the remote animation's
                // composition has loaded, so the amount and its scale animation appear together
                // with the animation; if the URL never loads, the callback never runs.
                lottieclaim.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                    @Override
                    public void onCompositionLoaded(LottieComposition lottieComposition) {
                        int color = ContextCompat.getColor(lottieclaim.getContext(), R.color.white);

                        // KeyPath "**" matches every layer, so each one is drawn through a white
                        // SRC_ATOP filter, which keeps each shape's alpha but replaces its colour.
                        lottieclaim.addValueCallback(
                                new KeyPath("**"),
                                LottieProperty.COLOR_FILTER,
                                new SimpleLottieValueCallback<>() {
                                    @Override
                                    public ColorFilter getValue(@NonNull LottieFrameInfo<ColorFilter> lottieFrameInfo) {
                                        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                                    }
                                }
                        );
                        // With a welcome bonus of "50" the label reads "50 Points".
                        bonusAmount.setText(welcomeBonus + " Points");
                        if (bonusAmount != null) {

                            Animation scaleAnimation = AnimationUtils.loadAnimation(bonusAmount.getContext(), R.anim.scale_animation);
                            bonusAmount.startAnimation(scaleAnimation);
                        }

                    }
                });
                lottieclaim.setAnimationFromUrl(homeModel.getCelebrationLottieUrl());
                TextView claimBtn = dialog.findViewById(R.id.btn_claim);
                claimBtn.setText("Claim Now");
                claimBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.setOnDismissListener(dialog1 -> {
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                    new Handler().postDelayed(() -> {
                    }, 500);
                    // The preference is written as soon as the popup is shown, not when the bonus
                    // is claimed.
                    PreferenceController.getInstance().setBoolean("isWelcomePopupShown", true);
                }
            } else if (!(General_Class.isStringNullOrEmpty(homeModel.getIsShowHomeBottomSheet()))) {
                if (homeModel.getIsShowHomeBottomSheet().equals("1")) {
                    showBottomSheet(homeModel.getBottomGrid());
                }
            }
        } else {
            if (!(General_Class.isStringNullOrEmpty(homeModel.getIsShowHomeBottomSheet()))) {
                if (homeModel.getIsShowHomeBottomSheet().equals("1")) {
                    showBottomSheet(homeModel.getBottomGrid());
                }
            }
        }
        // A notification tap leaves "isFromNotification" true and its payload JSON in
        // "notificationData". The flag is cleared first so the deep link runs only once even if
        // parsing or openScreen then throws, and the catch keeps a bad payload from stopping the
        // sections below.
        try {
            if (PreferenceController.getInstance().getBoolean("isFromNotification")) {
                PreferenceController.getInstance().setBoolean("isFromNotification", false);
                Gson gson1 = new Gson();
                String json = PreferenceController.getInstance().getString("notificationData");
                NotificationModel model = gson1.fromJson(json, NotificationModel.class);
                // With isTriggerFirebaseEvent "1", an everytime flag of "1" logs on every tap,
                // while "0" or a missing flag logs only the first time, tracked by a boolean
                // preference keyed by the event name. For an event named "promo_open", the first
                // tap logs it and stores promo_open as true, and later taps skip it.
                if (!(General_Class.isStringNullOrEmpty(model.getIsTriggerFirebaseEvent()))) {
                    if (model.getIsTriggerFirebaseEvent().equals("1")) {
                        if (!(General_Class.isStringNullOrEmpty(model.getIsTriggerFirebaseEventEverytime()))) {
                            if (model.getIsTriggerFirebaseEventEverytime().equals("1") || !PreferenceController.getInstance().getBoolean(model.getEventName())) {
                                General_Class.logEvent(Primary_Data_Activity.this,
                                        model.getEventName(), model.getEventName());
                                PreferenceController.getInstance().setBoolean(model.getEventName(), true);
                            }
                        } else {
                            if (!PreferenceController.getInstance().getBoolean(model.getEventName())) {
                                General_Class.logEvent(Primary_Data_Activity.this,
                                        model.getEventName(), model.getEventName());
                                PreferenceController.getInstance().setBoolean(model.getEventName(), true);
                            }
                        }
                    }
                }
                model.getImage();
                // After any event logging, the notification's own screen number, title, URL, ids,
                // event name and package name are handed to General_Class.openScreen.
                General_Class.openScreen(Primary_Data_Activity.this, model.getScreenNo(), model.getTitle(), model.getUrl(), model.getId(), model.getTaskId(),
                        model.getEventName(), model.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sectionContainer.setVisibility(View.VISIBLE);
        // Each section is added inside its own try, so one malformed entry is skipped and the rest
        // still render; the outer try covers reading the list itself.
        try {
            if (homeModel.getHomeDataList() != null && homeModel.getHomeDataList().size() > 0) {
                for (int i = 0; i < homeModel.getHomeDataList().size(); i++) {
                    try {
                        addSection(homeModel.getHomeDataList().get(i).getType(), homeModel.getHomeDataList().get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isVersionChecked limits the update prompt to once per activity instance even if this
        // method runs again. The comparison is plain string equality of versionName with the
        // server value, so "1.2" against "1.2.0" counts as different and shows the dialog, and so
        // does a server version lower than the installed one.
        if (!isVersionChecked){
            isVersionChecked=true;
            if (homeModel.getAppVersion() != null) {
                try {
                    String currentVersion = getPackageManager()
                            .getPackageInfo(getPackageName(), 0).versionName;

                    String serverVersion = homeModel.getAppVersion();
                    if (!serverVersion.equals(currentVersion)) {
                        General_Class.showUpdateDialog(
                                this,
                                homeModel.getIsForceUpdate(),
                                homeModel.getAppUrl(),
                                homeModel.getUpdateMessage()
                        );
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }

    }


    /**
     * Shows a bottom sheet listing the given grid items, titled by getBottomGridTitle, with its
     * column count taken from getBottomGridSpan. The span string must parse as an integer: "4"
     * gives four columns, so ten items fill rows of 4, 4 and 2, while a non-numeric value makes
     * Integer.parseInt throw NumberFormatException after the sheet is already on screen.
     */
    public final void showBottomSheet(List<BottomGrid> bottom) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Primary_Data_Activity.this, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_layout);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(R.color.behind_bg);
        TextView closeTitle = bottomSheetDialog.findViewById(R.id.btn_close);
        ImageView closeBtn = bottomSheetDialog.findViewById(R.id.bottom_close);
        RecyclerView bottomCardRv = bottomSheetDialog.findViewById(R.id.rv_bottomgame);
        // The sheet is shown before its adapter and layout manager are set; the list fills in once
        // both are attached below.
        bottomSheetDialog.show();
        closeTitle.setText(homeModel.getBottomGridTitle());
        BottomSheet_ClickListener bottomSheetClickListener=new BottomSheet_ClickListener(this);
        BottomSheet_Adapter gameAdapter = new BottomSheet_Adapter();
        gameAdapter.activity = this;
        gameAdapter.items = bottom;
        gameAdapter.itemClickListener = bottomSheetClickListener;
        gameAdapter.inflater = LayoutInflater.from(this);
        bottomCardRv.setAdapter(gameAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), Integer.parseInt(homeModel.getBottomGridSpan()));
        bottomCardRv.setLayoutManager(layoutManager);
        closeBtn.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setOnDismissListener(dialog -> {

        });
    }

    /**
     * Back never goes straight to the system. If the alternate layout is up it restores the
     * default one, and in every case it opens the exit dialog, where Exit finishes the activity
     * and Stay only dismisses. Because super.onBackPressed is not called, leaving by back always
     * goes through this dialog.
     */
    @Override
    public final void onBackPressed() {
        if (isDefaultLayoutApplied == false) {
            resetLayoutVisibility();
        }
        exitDialog = new Dialog(Primary_Data_Activity.this, android.R.style.Theme_Light);
        exitDialog.getWindow().setBackgroundDrawableResource(R.color.mandatory_bg);
        exitDialog.requestWindowFeature(1);
        exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        exitDialog.setContentView(R.layout.dialog_exit);
        // Not cancelable, so the back key cannot close the exit dialog; one of its two buttons
        // must be pressed.
        exitDialog.setCancelable(false);
        TextView exit = exitDialog.findViewById(R.id.exit);
        TextView cancel = exitDialog.findViewById(R.id.stay);
        cancel.setOnClickListener(v -> exitDialog.dismiss());
        exit.setOnClickListener(v -> {
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();
    }

    /**
     * Binds every view before anything touches it, loads the cached "HomeData" model, wires the
     * clicks, then starts the home-data fetch or shows the offline panel, and finally registers
     * the result receiver. The model loaded here is replaced when populateHomeData reads the
     * preference again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_primary_data);
        topImage = findViewById(R.id.img_top);
        bottomImage = findViewById(R.id.img_bottom);
        sectionOneLayout = findViewById(R.id.sectione_one);
        sectionFourLayout = findViewById(R.id.section_four);
        menuOneLayout = findViewById(R.id.menu_layout_one);
        sectionTwoLayout = findViewById(R.id.section_two);
        sectionFiveLayout = findViewById(R.id.section_five);
        menuTwoLayout = findViewById(R.id.menu_layout_two);
        topBarLayout = findViewById(R.id.top_bar);
        sectionThreeLayout = findViewById(R.id.sectione_three);
        sectionSixLayout = findViewById(R.id.section_six);
        bottomBarLayout = findViewById(R.id.bottombar_layout);
        mainLayout = findViewById(R.id.home_layout);
        noInternetLayout = findViewById(R.id.no_internet_alert_layout);
        retryButton = findViewById(R.id.retry_button);
        balanceText = findViewById(R.id.balance_text);
        sectionContainer = findViewById(R.id.container_layout);
        bannerLayout = findViewById(R.id.heading_background_layout);
        scanAndPayImage = findViewById(R.id.scan_and_img);
        offerwallsLayout = findViewById(R.id.offerwall_layout);
        offerwallsCountView = findViewById(R.id.offerwall_count);
        referLayout = findViewById(R.id.refer_layout);
        referCountView = findViewById(R.id.refer_count);
        profileImage = findViewById(R.id.profile);
        activeUsersLayout = findViewById(R.id.active_user_gb);
        countImage = findViewById(R.id.countimage);
        countLottieView = findViewById(R.id.countlottie_view);
        greetingText = findViewById(R.id.greeting_text);
        activeUsersView = findViewById(R.id.activ_user_count);
        menuLayout = findViewById(R.id.menu_icon);
        RelativeLayout bottom_myWallet_layout = findViewById(R.id.myWallet_layout);
        TextView bottom_myWallet_text = findViewById(R.id.myWallet_text);
        rewardsLayout = findViewById(R.id.rewards_layout);
        bonusLayout = findViewById(R.id.bonus_layout);
        Gson gson = new Gson();

        homeModel = CommonUtils.loadJsonPreference("HomeData", gson, Primary_Models.class);

        topBarLayout.setVisibility(View.VISIBLE);
        topImage.setVisibility(View.GONE);
        // Switches to the alternate layout, the counterpart of resetLayoutVisibility, and clears
        // isDefaultLayoutApplied so a back press or the next onResume puts the default layout
        // back.
        menuOneLayout.setOnClickListener(view -> {


            topImage.setVisibility(View.VISIBLE);
            topBarLayout.setVisibility(View.GONE);
            sectionOneLayout.setVisibility(View.GONE);
            sectionThreeLayout.setVisibility(View.VISIBLE);
            sectionSixLayout.setVisibility(View.VISIBLE);
            bottomImage.setVisibility(View.GONE);
            bottomBarLayout.setVisibility(View.VISIBLE);
            bonusLayout.setVisibility(View.VISIBLE);
            rewardsLayout.setVisibility(View.GONE);
            isDefaultLayoutApplied = false;
        });

        sectionTwoLayout.setOnClickListener(view -> {
        });

        sectionFiveLayout.setOnClickListener(view -> {
        });

        menuTwoLayout.setOnClickListener(view -> {
        });

        menuLayout.setOnClickListener(v -> {
        });

        // The wallet tab opens the wallet screen (screenNo "14" of General_Class.openScreen).
        bottom_myWallet_layout.setOnClickListener(v -> General_Class.openScreen(this, "14",
                bottom_myWallet_text.getText().toString(), null, null, null, null, null));
        // Offline at creation shows the no-internet panel and arms Retry, which starts
        // HomeData_Async only if the network has come back and otherwise shows a toast. The retry
        // listener is set only on this path.
        if (General_Class.isNetworkAvailable(Primary_Data_Activity.this)) {
            new HomeData_Async(Primary_Data_Activity.this);
        } else {
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(view -> {
                if (General_Class.isNetworkAvailable(Primary_Data_Activity.this)) {
                    new HomeData_Async(Primary_Data_Activity.this);
                } else {
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // The null check keeps registration to one receiver. It is unregistered in onStop when
        // the activity is finishing, or in onDestroy, so it stays registered while in the background.
        if (resultReceiver == null) {
            resultReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only QUICK_TASK_RESULT does any work. Its "isSuccess" extra defaults to
                    // false when absent, and then handleQuickTaskResult only clears the selection;
                    // the other two actions are matched and ignored.
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case "DAILY_TARGET_RESULT":
                                break;
                            case "LIVE_MILESTONE_RESULT":
                                break;
                            case "QUICK_TASK_RESULT":
                                handleQuickTaskResult(intent.getStringExtra("taskId"), intent.getBooleanExtra("isSuccess", false));
                        }
                    }
                }
            };

            resultFilter = new IntentFilter();
            resultFilter.addAction("DAILY_TARGET_RESULT");
            resultFilter.addAction("LIVE_MILESTONE_RESULT");
            resultFilter.addAction("QUICK_TASK_RESULT");
            // Both branches register the receiver as not exported, so only broadcasts from this
            // app reach it; ContextCompat handles the flag on versions below 26.
            if (Build.VERSION.SDK_INT >= 26) {
                registerReceiver(resultReceiver, resultFilter, Context.RECEIVER_NOT_EXPORTED);
            }else {
                ContextCompat.registerReceiver(this, resultReceiver, resultFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /**
     * Unregisters the receiver here only if onStop has not already done so while finishing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
            resultReceiver = null;
        }
        try {
            App_Handler handler = App_Handler.instance;
        } catch (Exception e) {
            App_Handler handler = App_Handler.instance;
            e.printStackTrace();
        }

    }


    /**
     * Runs on every return to the screen: it reports the screen state to General_Class, restores
     * the default layout, refreshes the greeting and, when online, saves a finished quick task and
     * refreshes the balance. Offline, only the layout and greeting change, and the quick-task
     * flags keep their values until a later online resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        General_Class.updateScreenState(Primary_Data_Activity.this, false);
        resetLayoutVisibility();
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            Gson gson = new Gson();
            UserDetailModel model = CommonUtils.loadJsonPreference("UserDetails", gson, UserDetailModel.class);
            // The greeting puts the stored first name between "Hello, " and " !", so a space comes
            // before the exclamation mark.
            greetingText.setText("Hello, " + model.getFirstName() + " !");
        }
        if (Build.VERSION.SDK_INT >= 26) {
            General_Class.applyWindowSettings(this);
        }
        if (General_Class.isNetworkAvailable(Primary_Data_Activity.this)) {
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            if (hasPendingQuickTask && isQuickTaskCompleted) {
                if (selectedIndex >= 0) {
                    // Points and id come from the adapter item at selectedIndex, so the index must
                    // still match the list; handleQuickTaskResult removes items and then resets
                    // selectedIndex to -1. The async object is only constructed here, and no
                    // method is called on it.
                    SaveQuickTas_kAsync saveAsync = new SaveQuickTas_kAsync(this, quickTaskAdapter.items.get(selectedIndex).getPoints(), quickTaskAdapter.items.get(selectedIndex).getId());
                }
            }
            hasPendingQuickTask = false;
            isQuickTaskCompleted = false;


            // The balance is fetched on every online resume, not only after a task finishes.
            GetBalance_Async getBalanceAsync = new GetBalance_Async(Primary_Data_Activity.this);
        }

    }

    /**
     * Cleans up only when the activity is finishing, so a screen merely sent to the background
     * keeps receiving task results and keeps its timer.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (isFinishing()) {
            if (resultReceiver != null) {
                unregisterReceiver(resultReceiver);
                resultReceiver = null;
            }
            try {
                if (countDownTimer != null)
                    countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success it removes the quick task whose id equals taskId, shows the earned points from
     * PreferenceController, removes the quick-task block once its list is empty, and sets
     * RESULT_OK with "isSuccess" and "id" extras. Any exception, such as quickTaskAdapter being
     * null because no quick-task section was built, is caught and printed. On failure only the
     * selection is cleared.
     */
    public final void handleQuickTaskResult(String taskId, boolean success) {
        if (success) {
            try {
                for (int i = 0; i < quickTaskAdapter.items.size(); i++) {
                    // The loop stops at the first match, so duplicate ids lose one entry per
                    // result. An unknown taskId removes nothing but still refreshes the balance
                    // and sets the result.
                    if (quickTaskAdapter.items.get(i).getId().equals(taskId)) {
                        quickTaskAdapter.items.remove(i);
                        quickTaskAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                if (PreferenceController.getInstance().getBoolean("isLogin")){
                    balanceText.setText(PreferenceController.getInstance().getEarnedPoints());
                }else {
                    balanceText.setText(PreferenceController.getInstance().getEarnedPoints());
                }


                // When the last task is gone the whole block is removed; a list of one task that
                // succeeds, for example, leaves no empty Quicktask header behind.
                if (quickTaskAdapter.items.size()==0){
                    sectionContainer.removeView(quickTaskView);
                }
                Intent intent = new Intent();
                intent.putExtra("isSuccess", success);
                intent.putExtra("id", taskId);
                setResult(RESULT_OK, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reset on every call, success or failure, so onResume cannot save the same position a
        // second time.
        selectedIndex = -1;
    }
}
