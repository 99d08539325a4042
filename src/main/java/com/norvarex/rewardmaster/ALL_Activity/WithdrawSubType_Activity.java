/*
 * Shows the withdrawal options for one category, whose code and heading come from the "type" and
 * "title" intent extras. Loading starts in onCreate with WithdrawSubType_Async. The public
 * bindData then takes the category model and fills the screen: an optional minimum-points dialog,
 * a banner, a two-column grid of options, an auto-scrolling strip of recent withdrawal users, and
 * top ads. Tapping an option checks login and balance, then opens an entry dialog that validates
 * the input and starts WithdrawPoints_Async. handleWithdrawResult then looks up the chosen option
 * through selectedIndex, which the submit sets just before the request, and shows a success or
 * failure dialog. The items list is shared by reference with the grid adapter, and a single
 * Handler drives the strip's scrolling until the activity is destroyed.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Adapter.WithdrawSubType_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.Withdrawal_users_Adapter;
import com.norvarex.rewardmaster.ALL_Async.WithdrawPoints_Async;
import com.norvarex.rewardmaster.ALL_Async.WithdrawSubType_Async;
import com.norvarex.rewardmaster.ALL_Models.MinimumWithdraw_Model;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.WithdrawPoints_Models;
import com.norvarex.rewardmaster.ALL_Models.WithdrawSubTypeItem_Model;
import com.norvarex.rewardmaster.ALL_Models.WithdrawSubType_Model;
import com.norvarex.rewardmaster.ALL_Models.Withdrawal_UserList_Model;
import com.norvarex.rewardmaster.Ads.Ads_service;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WithdrawSubType_Activity extends AppCompatActivity {

    /**
     * subTypeList holds the two-column grid of options; usersList is the horizontal strip that
     * scrollRunnable moves.
     */
    public RecyclerView subTypeList, usersList;
    public ImageView backButton, historyButton;
    public LinearLayout contentLayout, emptyView;
    /**
     * loginStatusView is bound to R.id.balance and refreshed through CommonUtils.setPreferenceText
     * in onCreate, onResume and after a successful withdrawal.
     */
    public TextView loginStatusView, titleText;
    /**
     * Holds the last model passed to bindData and stays null until the first call.
     * handleWithdrawResult reads its rate-us flag, so a result must not arrive before bindData.
     */
    public WithdrawSubType_Model subTypeData;
    /**
     * Read from the "HomeData" JSON preference in onCreate. After a successful withdrawal it is
     * updated and written back to that same preference.
     */
    public Primary_Models homeData;
    public FrameLayout adContainer;

    /**
     * Final because the grid adapter keeps this exact list. bindData refills it in place and calls
     * notifyDataSetChanged, which needs no new adapter.
     */
    public final ArrayList<WithdrawSubTypeItem_Model> items = new ArrayList<>();
    /**
     * Set true at the end of every bindData call, whether or not that call built an adapter; later
     * calls only notify the existing adapter.
     */
    public boolean adapterCreated = false;
    /**
     * -1 means no option has been submitted. A valid submit stores the tapped position here just
     * before the request, and handleWithdrawResult uses it as the index into items.
     */
    public int selectedIndex = -1;
    /**
     * Holds the elapsedRealtime of the last submit that passed the network check. Being a field,
     * it is shared by every entry dialog this activity opens.
     */
    public long lastClickTime = 0;
    public static final int INITIAL_STATE = 0;

    public final int scrollStep = 2;    //change the value For Adjust Speed
    /**
     * At scrollStep 2 and scrollDelay 5 ms, the strip moves 2 px per tick, at most about 400 px
     * per second when the main thread keeps up.
     */
    public final int scrollDelay = 5;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * scroll ticks run on the UI thread and may touch views directly.
     */
    public final Handler handler = new Handler();
    /**
     * Only one scroll task should be live at a time. bindData removes the old one before posting a
     * new one, and onDestroy removes it for good.
     */
    public Runnable scrollRunnable;

    /**
     * Builds the screen, wires the back and history buttons, and starts loading this category's
     * options. If there is no connection, loading waits for the no-internet dialog's runnable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window settings helper is applied only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(WithdrawSubType_Activity.this);
        }

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_withdrawsubtype);

        WithdrawSubType_Activity activity = this;

        loginStatusView = findViewById(R.id.balance);
        historyButton = findViewById(R.id.historyButton);
        subTypeList = findViewById(R.id.subTypeList);
        emptyView = findViewById(R.id.emptyView);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.backButton);
        contentLayout = findViewById(R.id.contentLayout);
        RelativeLayout rrPlayAdsContainer = findViewById(R.id.rrPlayAdsContainer);
        usersList = findViewById(R.id.usersList);
        adContainer = findViewById(R.id.adContainer);

        homeData = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);

        // Both branches make the same call, so the balance view is refreshed whatever the login
        // state.
        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(loginStatusView);
        } else {
            CommonUtils.setPreferenceText(loginStatusView);
        }

        titleText.setText(getIntent().getStringExtra("title"));
        // Selecting the TextView lets a marquee-ellipsized title scroll; an unselected TextView
        // does not animate its marquee.
        titleText.setSelected(true);
        backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        // The network check comes before the login check, so an offline user sees the toast even
        // when logged out. The extras passed to the history screen are fixed values.
        historyButton.setOnClickListener(v -> {
            if (General_Class.isNetworkAvailable(activity)) {
                if (CommonUtils.hasPreference("isLogin")) {
                    Intent intent = new Intent(activity, PointHistory_Activity.class);
                    intent.putExtra("type", "17");
                    intent.putExtra("title", "Withdraw History");
                    intent.putExtra("historyName", "No Data Found");
                    intent.putExtra("tabtype", "1");
                    startActivity(intent);
                } else {
                    General_Class.requestLogin(activity);
                }
            } else {
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });

        // When isNetworkAvailable() is false, the load is deferred into the Runnable handed to
        // showNoInternetDialog(). Otherwise it
        // starts at once. Both paths use the "type" extra.
        if (!General_Class.isNetworkAvailable(activity)) {
            General_Class.showNoInternetDialog(activity, false, new Runnable() {
                public void run() {
                    new WithdrawSubType_Async(activity, getIntent().getStringExtra("type"));
                }
            });

        } else {
            new WithdrawSubType_Async(activity, getIntent().getStringExtra("type"));
        }

    }

    /**
     * Refreshes the balance each time the screen returns to the foreground, so a balance changed
     * on another screen shows up here.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResume() {
        super.onResume();

        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(loginStatusView);
        } else {
            CommonUtils.setPreferenceText(loginStatusView);
        }
    }

    /**
     * The scroll task reposts itself every few milliseconds. Removing it before super.onDestroy
     * stops the Handler from driving a RecyclerView whose activity has gone, and from holding the
     * activity through the queued Runnable.
     */
    @Override
    public void onDestroy() {
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        super.onDestroy();
    }

    /**
     * Takes the loaded category and fills the whole screen from it. It can run more than once: the
     * banner container is emptied before reuse, the grid adapter is built only on the first call,
     * and the old scroll task is removed before a new one starts.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void bindData(WithdrawSubType_Model subTypeModel) {

        WithdrawSubType_Activity activity = WithdrawSubType_Activity.this;
        // The content stays hidden until the first model arrives, so nothing shows while the load
        // is in flight.
        contentLayout.setVisibility(View.VISIBLE);

        this.subTypeData = subTypeModel;

        // The minimum-withdraw check has three outcomes. When isInterstitialAdEnabled() and
        // isRewardedAdEnabled() hold and isShowAds is "1", it runs only from the showRewardedAd()
        // callback. When isInterstitialAdEnabled() holds but isRewardedAdEnabled() fails or
        // isShowAds is not "1", it does not run at all. When isInterstitialAdEnabled() is false, it
        // runs immediately.
        if (General_Class.isInterstitialAdEnabled()) {
            if(General_Class.isRewardedAdEnabled()) {
                if ("1".equals(subTypeData.getIsShowAds())) {
                    if (!General_Class.isStringNullOrEmpty(subTypeData.getIsShowAds())) {
                        if (subTypeData.getIsShowAds().equals("1")) {
                            // onAdFinished runs the minimum-points check whatever its boolean
                            // argument is, so it runs the same whether or not the ad completed.
                            General_Class.showRewardedAd(this, new Ads_service.VideoAdShownListener() {
                                @Override
                                public void onAdFinished(boolean b) {
                                    // The minimum-withdraw object must be present and both point
                                    // strings numeric. Integer.parseInt throws
                                    // NumberFormatException on an empty or non-numeric value, and
                                    // this callback does not catch it.
                                    if (!General_Class.isStringNullOrEmpty(subTypeData.getIsShowMinimumWithdrawDialog()) && subTypeData.getIsShowMinimumWithdrawDialog().equals("1")) {
                                        // The dialog appears only when getEarnedPoints() is
                                        // strictly below the required points. For example, 120
                                        // against 500 shows it; 500 against 500 does not.
                                        if (Integer.parseInt(PreferenceController.getInstance().getEarnedPoints()) < Integer.parseInt(subTypeData.getMinimumWithdraw().getPoints())) {
                                            showMinimumWithdrawDialog(activity, subTypeData.getMinimumWithdraw());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // With interstitials disabled, the same check runs at once with no ad. A null
            // minimum-withdraw object or a non-numeric point string throws here, and bindData does
            // not catch it.
            if (!General_Class.isStringNullOrEmpty(subTypeData.getIsShowMinimumWithdrawDialog()) && subTypeData.getIsShowMinimumWithdrawDialog().equals("1")) {
                if (Integer.parseInt(PreferenceController.getInstance().getEarnedPoints()) < Integer.parseInt(subTypeData.getMinimumWithdraw().getPoints())) {
                    showMinimumWithdrawDialog(this, subTypeData.getMinimumWithdraw());
                }
            }
        }

        // The container is emptied before the banner view is added, so repeated bindData calls
        // hold one banner rather than stacking them.
        if (General_Class.isBannerAdEnabled()) {
            adContainer.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(WithdrawSubType_Activity.this);

            // attachToRoot is false so the banner takes layout parameters from adContainer without
            // being added twice; addView below does the attaching.
            View bannerView = inflater.inflate(R.layout.ad_banner, adContainer, false);
            adContainer.removeAllViews();
            adContainer.addView(bannerView);

            General_Class.loadBannerAd(WithdrawSubType_Activity.this, adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        List<WithdrawSubTypeItem_Model> sourceItems = this.subTypeData.getWithdrawList();
        // A null or empty list leaves items untouched, so the grid keeps the options from any
        // earlier call. The empty view below shows only if nothing has ever been loaded.
        if (sourceItems != null && this.subTypeData.getWithdrawList().size() > 0) {
            items.clear();
            items.addAll(this.subTypeData.getWithdrawList());

            // The click listener and adapter are created only once. They read items and the
            // position at click time, so refilling the list later is enough to change what a tap
            // does.
            if (!adapterCreated) {
                WithdrawSubType_Adapter.ListItemClick listItemClick = new WithdrawSubType_Adapter.ListItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // A logged-out user is sent to the login request without any points check.
                        boolean isUserLoggedIn = CommonUtils.hasPreference("isLogin");

                        if (isUserLoggedIn) {
                            // Clears any earlier selection so a stale index cannot be used while
                            // this new dialog is open.
                            selectedIndex = -1;

                            // Parses the stored balance as an int; a non-numeric value throws
                            // NumberFormatException out of the click handler.
                            int userCoins = Integer.parseInt(PreferenceController.getInstance().getEarnedPoints());
                            int redeemCoins = General_Class.isStringNullOrEmpty(items.get(position).getMinPoint()) ? 0 : Integer.parseInt(items.get(position).getMinPoint());

                            // An option without a minimum asks for no points. Equal counts are
                            // allowed. For example, 500 points against a minPoint of 500 opens the
                            // entry dialog, while 499 opens the "Not Enough Points!" dialog instead.
                            if (userCoins >= redeemCoins) {
                                // The entry dialog cannot be cancelled by back or an outside
                                // touch; only the cancel button or a valid submit closes it.
                                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
                                dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_Black);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog_withdrawpoints);

                                ProgressBar progressBar = dialog.findViewById(R.id.loadingProgress);
                                ImageView iconView = dialog.findViewById(R.id.icon_image);
                                LottieAnimationView lottieView = dialog.findViewById(R.id.icon_lottie);
                                EditText socialInput = dialog.findViewById(R.id.secondcategory);
                                TextView cancelButton = dialog.findViewById(R.id.cancelRedeem);
                                TextView submitButton = dialog.findViewById(R.id.submitRedeem);
                                TextView titleView = dialog.findViewById(R.id.title);
                                TextView labelView = dialog.findViewById(R.id.maincategory);
                                View labelSeparator = dialog.findViewById(R.id.separator_View);

                                // When the option has a label, the label and its separator are
                                // shown above the input.
                                if (!General_Class.isStringNullOrEmpty(items.get(position).getLabel())) {
                                    labelView.setVisibility(View.VISIBLE);
                                    labelSeparator.setVisibility(View.VISIBLE);
                                    labelView.setText(items.get(position).getLabel());
                                } else {
                                    labelView.setVisibility(View.GONE);
                                    labelView.setVisibility(View.GONE);
                                }

                                titleView.setText(items.get(position).getTitle());
                                // An input type of exactly "1" gives a numeric keypad that allows
                                // decimals. Anything else, including null, gives an email-style
                                // text field without suggestions.
                                if (items.get(position).getInputType() != null && items.get(position).getInputType().equals("1")) {
                                    socialInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                } else {
                                    socialInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                                }

                                socialInput.setHint(items.get(position).getHintName());

                                // An icon URL that contains ".json" anywhere is played as a
                                // looping Lottie animation. Any other URL goes to Glide, and a
                                // null icon hides all three views.
                                if (items.get(position).getIcon() != null) {
                                    if (items.get(position).getIcon().contains(".json")) {
                                        iconView.setVisibility(View.GONE);
                                        lottieView.setVisibility(View.VISIBLE);
                                        lottieView.setAnimationFromUrl(items.get(position).getIcon());
                                        lottieView.setRepeatCount(LottieDrawable.INFINITE);
                                        lottieView.playAnimation();
                                        progressBar.setVisibility(View.GONE);
                                    } else {
                                        iconView.setVisibility(View.VISIBLE);
                                        lottieView.setVisibility(View.GONE);

                                        // The request is tied to the application context, so it is
                                        // not cancelled by this activity's lifecycle.
                                        Glide.with(getApplicationContext())
                                                .load(items.get(position).getIcon())
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model,
                                                                                   Target<Drawable> target,
                                                                                   DataSource dataSource,
                                                                                   boolean isFirstResource) {
                                                        // The spinner is hidden only once the image is
                                                        // ready; returning false still lets Glide set the
                                                        // drawable on iconView.
                                                        progressBar.setVisibility(View.GONE);
                                                        return false;
                                                    }
                                                }).into(iconView);
                                    }

                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    lottieView.setVisibility(View.GONE);
                                    iconView.setVisibility(View.GONE);
                                }

                                submitButton.setOnClickListener(new View.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // An offline tap shows a toast without touching
                                            // lastClickTime, so it does not start the one-second
                                            // lockout.
                                            if (!General_Class.isNetworkAvailable(activity)) {
                                                Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                                            } else if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                                // Ignore this click (prevents double/triple clicks)
                                                return;
                                            } else {
                                                // The timestamp is stored before validation, so
                                                // invalid input also starts the lockout. For
                                                // example, a tap at 5000 ms blocks further taps
                                                // until 6000 ms.
                                                lastClickTime = SystemClock.elapsedRealtime();

                                                // Two validation paths. When the "type" extra is
                                                // "1", the trimmed input must be exactly 10
                                                // characters and match General_Class.pattern; failing
                                                // either shows "is Invalid!", and the item's own
                                                // regex is not tried as a fallback. For any other
                                                // type, only the item's getRegxPattern() decides. A
                                                // missing "type" extra throws inside the try, so the
                                                // click only prints a stack trace.
                                                if (!getIntent().getStringExtra("type").equals("1") || !(socialInput.getText().toString().trim().length() == 10) || !General_Class.pattern.matcher(socialInput.getText().toString().trim()).matches()) {
                                                    // A null or malformed regex from the option makes
                                                    // Pattern.matches throw; the catch below prints it
                                                    // and the dialog stays open.
                                                    if (getIntent().getStringExtra("type").equals("1") || !Pattern.matches(items.get(position).getRegxPattern(), socialInput.getText().toString().trim())) {
                                                        General_Class.showAlertDialog(activity, getString(R.string.app_name), items.get(position).getEnteredText() + " is Invalid!");
                                                    } else {
                                                        // The index is stored before the request starts so
                                                        // handleWithdrawResult can find the chosen option.
                                                        // Dismissing first keeps the dialog from receiving a
                                                        // second submit.
                                                        selectedIndex = position;
                                                        dialog.dismiss();

                                                        // Connectivity is checked again here, so only a
                                                        // connection lost after the first check takes the
                                                        // deferred path. That path sends the request from
                                                        // the no-internet dialog's runnable.
                                                        if (!General_Class.isNetworkAvailable(activity)) {
                                                            General_Class.showNoInternetDialog(activity, false, new Runnable() {
                                                                public void run() {
                                                                    // The input is read when the runnable runs; the
                                                                    // dismissed dialog's EditText still holds the text
                                                                    // typed earlier.
                                                                    new WithdrawPoints_Async(activity, items.get(position).getId(), items.get(position).getType(), socialInput.getText().toString().trim());
                                                                }
                                                            });
                                                        } else {
                                                            new WithdrawPoints_Async(activity, items.get(position).getId(), items.get(position).getType(), socialInput.getText().toString().trim());
                                                        }
                                                    }
                                                } else {
                                                    // This branch is the type "1" input that passed both
                                                    // the length and pattern checks. It follows the same
                                                    // index, dismiss and request steps as the regex
                                                    // path.
                                                    selectedIndex = position;
                                                    dialog.dismiss();

                                                    if (!General_Class.isNetworkAvailable(activity)) {
                                                        General_Class.showNoInternetDialog(activity, false, new Runnable() {
                                                            public void run() {
                                                                new WithdrawPoints_Async(activity, items.get(position).getId(), items.get(position).getType(), socialInput.getText().toString().trim());
                                                            }
                                                        });
                                                    } else {
                                                        new WithdrawPoints_Async(activity, items.get(position).getId(), items.get(position).getType(), socialInput.getText().toString().trim());
                                                    }
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                                // Cancelling leaves selectedIndex at -1, which onItemClick set, so
                                // no option counts as submitted.
                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // A dialog is never shown on an activity that is finishing.
                                if (!activity.isFinishing()) {
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }

                            } else {
                                // This dialog can be closed by back or an outside touch, unlike
                                // the entry dialog.
                                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
                                dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_Black);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setContentView(R.layout.dialog_withdrawfailure);

                                TextView titleView = dialog.findViewById(R.id.errorTitle);
                                TextView messageView = dialog.findViewById(R.id.txtMessage);
                                TextView okButton = dialog.findViewById(R.id.okButton);

                                titleView.setTextColor(getColor(R.color.popupAmountRed));
                                titleView.setText("Not Enough Points!");
                                messageView.setText("You don't have enough Points to withdraw. Earn more Points and then try again.");

                                // OK closes the dialog and then opens the screen configured on the
                                // tapped option, with "NotEnoughPoints_Withdraw" as the event
                                // name.
                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        General_Class.openScreen(activity, items.get(position).getScreenNo(), items.get(position).getTitle(), items.get(position).getUrl(), items.get(position).getId(), items.get(position).getTaskId(), "NotEnoughPoints_Withdraw", items.get(position).getPackageName());
                                    }
                                });

                                if (!activity.isFinishing()) {
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }
                            }

                        } else {
                            General_Class.requestLogin(activity);
                        }
                    }
                };

                // The adapter is configured through public fields. It receives items itself, not a
                // copy, which the notify path depends on.
                WithdrawSubType_Adapter adapter = new WithdrawSubType_Adapter();
                adapter.activity = this;
                adapter.inflater = LayoutInflater.from(this);
                adapter.itemClickListener = listItemClick;
                adapter.items = items;

                // Set the GridLayoutManager with 2 columns
                subTypeList.setLayoutManager(new GridLayoutManager(this, 2));  // 2 columns
                // The grid adapter is attached only on this first build.
                subTypeList.setAdapter(adapter);
            } else {
                // Later calls only signal that items changed. getAdapter() returns null when no
                // adapter was ever attached, for example when the first model had no options.
                subTypeList.getAdapter().notifyDataSetChanged();
            }
        }

        // Visibility follows the shared items list, not this call's model, so an earlier non-empty
        // list keeps the grid visible.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        subTypeList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        adapterCreated = true;

        // Stops the previous scroll task so two tasks never post together, which would double the
        // scroll speed.
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }

        // A non-empty users list makes the strip visible. It is bound only when the withdraw
        // options list is also non-empty; otherwise it stays visible with whatever adapter it had
        // before.
        if (this.subTypeData.getWithdrawalUsersList() != null && this.subTypeData.getWithdrawalUsersList().size() > 0) {
            usersList.setVisibility(View.VISIBLE);

            List<WithdrawSubTypeItem_Model> sourceItems1 = this.subTypeData.getWithdrawList();
            // Proceed to bind withdrawal user data
            if (sourceItems1 != null && !sourceItems1.isEmpty()) {
                final List<Withdrawal_UserList_Model> withdrawalUserList = this.subTypeData.getWithdrawalUsersList();

                // The anonymous delegate overrides nothing.
                Withdrawal_users_Adapter.ListItemClick delegate = new Withdrawal_users_Adapter.ListItemClick() { };

                Withdrawal_users_Adapter withdrawal_list_adapter = new Withdrawal_users_Adapter(WithdrawSubType_Activity.this, withdrawalUserList, delegate);
                usersList.setLayoutManager(new LinearLayoutManager(WithdrawSubType_Activity.this, LinearLayoutManager.HORIZONTAL, false));
                usersList.setAdapter(withdrawal_list_adapter);

                // Each tick scrolls by scrollStep and then checks the layout manager. For example,
                // with 10 users, once position 9 is fully on screen the strip jumps back to
                // position 0. If all users fit on screen at once, that jump happens on every tick.
                scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Scroll smoothly using handler
                        usersList.scrollBy(scrollStep, 0);

                        // Check if the last item is fully visible
                        int lastVisible = ((LinearLayoutManager) usersList.getLayoutManager())
                                .findLastCompletelyVisibleItemPosition();

                        if (lastVisible == usersList.getAdapter().getItemCount() - 1) {
                            usersList.scrollToPosition(0); // Loop back to start
                        }

                        // Repeat this Runnable
                        handler.postDelayed(this, scrollDelay);
                    }
                };

                // Start scrolling
                handler.postDelayed(scrollRunnable, scrollDelay);
            }
        } else {
            usersList.setVisibility(View.GONE);
        }

        // Any exception from the top-ads setup is printed and ignored, so a bad ad entry cannot
        // break the rest of the screen.
        try {
            //TOP ADS
            if (this.subTypeData.getTopAds() != null) {
                if (!General_Class.isStringNullOrEmpty(this.subTypeData.getTopAds().getImage())) {
                    LinearLayout linearLayout = findViewById(R.id.top_ad_layout);
                    General_Class.loadTopAds(this, linearLayout, this.subTypeData.getTopAds());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Non-cancellable result dialog. OK may show ads, the rate-us flow, or just close, depending
     * on isInterstitialAdEnabled(), isShowAds and showRateUsDialog.
     */
    public void showSuccessDialog(final WithdrawSubType_Activity activity, String titleTxt, String msgTxt, String imageType, boolean showRateUsDialog, String isShowAds) {
        // The transparent title-less dialog is set up before its content view is set.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_Black);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setContentView(R.layout.dialog_success);
        // Because the dialog cannot be cancelled, only the OK handler below can close it.
        dialog.setCancelable(false);

        TextView bntCancel = dialog.findViewById(R.id.okSuccess);
        TextView title = dialog.findViewById(R.id.txtTitle);
        LottieAnimationView successGif = dialog.findViewById(R.id.successGif);

        title.setText(titleTxt);
        TextView messageTxt = dialog.findViewById(R.id.txtMessage);
        messageTxt.setText(msgTxt);

        bntCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When isInterstitialAdEnabled() holds and isShowAds is "1", the dialog closes only
                // inside the showInterstitialAd() callback, and the rate-us step is not reached in
                // this branch.
                if (General_Class.isInterstitialAdEnabled()) {
                    if (isShowAds != null && isShowAds.equals("1")) {
                        // The callback closes the dialog only if it is still showing.
                        General_Class.showInterstitialAd(WithdrawSubType_Activity.this, b -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Dismiss immediately for other values (e.g., "0")
                        if (showRateUsDialog) {
                            // The dismiss is skipped on a finishing activity, but rateApp() is still
                            // called.
                            if (!activity.isFinishing()) {
                                dialog.dismiss();
                            }
                            General_Class.rateApp(WithdrawSubType_Activity.this);
                        } else {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // With interstitials disabled, OK follows the same rate-us or plain-close
                    // choice as the non-ad path above.
                    if (showRateUsDialog) {
                        if (!activity.isFinishing()) {
                            dialog.dismiss();
                        }
                        General_Class.rateApp(WithdrawSubType_Activity.this);
                    } else {
                        dialog.dismiss();
                    }
                }


            }
        });

        // matches() compares the whole string, so this picks an exact code: "1" success, "0"
        // pending, "2" and "3" reject. Any other value leaves successGif as the layout defines it,
        // with no animation set. A null imageType throws here.
        if (imageType.matches("1")) {
            successGif.setVisibility(View.VISIBLE);
            successGif.setAnimation(R.raw.success);
            successGif.setRepeatCount(LottieDrawable.INFINITE);
            successGif.playAnimation();
        } else if (imageType.matches("0")) {
            successGif.setVisibility(View.VISIBLE);
            successGif.setAnimation(R.raw.pending);
            successGif.setRepeatCount(LottieDrawable.INFINITE);
            successGif.playAnimation();
        } else if (imageType.matches("2")) {
            successGif.setVisibility(View.VISIBLE);
            successGif.setAnimation(R.raw.reject);
            successGif.setRepeatCount(LottieDrawable.INFINITE);
            successGif.playAnimation();
        } else if (imageType.matches("3")) {
            successGif.setVisibility(View.VISIBLE);
            successGif.setAnimation(R.raw.reject);
            successGif.setRepeatCount(LottieDrawable.INFINITE);
            successGif.playAnimation();
        }

        // The dialog is not shown if the activity is already finishing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Handles the withdraw response. It relies on selectedIndex pointing at the submitted option,
     * since both branches log that option's title. A result that arrives while selectedIndex is -1
     * makes items.get throw.
     */
    public void handleWithdrawResult(WithdrawPoints_Models model) {
        // Only a status of exactly "1" counts as success; a null status throws
        // NullPointerException.
        if (model.getStatus().matches("1")) {
            // The next withdraw amount is written into homeData and saved back as JSON, so other
            // screens reading "HomeData" see the new value.
            homeData.setNextWithdrawAmount(model.getNextWithdrawAmount());
            PreferenceController.getInstance().setString("HomeData", new Gson().toJson(homeData));
            General_Class.logEvent(this, "", "Withdraw Success -> " + items.get(selectedIndex).getTitle());
            // The server's new balance is stored before the balance view is refreshed below, so
            // the refresh shows the updated points.
            PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());

            if (PreferenceController.getInstance().getBoolean("isLogin")) {
                CommonUtils.setPreferenceText(loginStatusView);
            } else {
                CommonUtils.setPreferenceText(loginStatusView);
            }

            // The rate-us step is offered only when the category enables it and no "isReviewGiven"
            // preference exists. The transaction status picks the dialog's animation.
            if (!General_Class.isStringNullOrEmpty(subTypeData.getIsRateus()) && subTypeData.getIsRateus().equals("1") && !CommonUtils.hasPreference("isReviewGiven")) {
                showSuccessDialog(this, getString(R.string.app_name), model.getMessage(), model.getTxnStatus(), true, model.getIsShowAds());
            } else {
                showSuccessDialog(this, getString(R.string.app_name), model.getMessage(), model.getTxnStatus(), false, model.getIsShowAds());
            }
        } else {
            // On failure the event is logged under a fixed name with the option's title, then a
            // failure dialog shows the server's message.
            General_Class.logEvent(this, "Reward_Master_Withdraw", "Withdraw Fail -> " + items.get(selectedIndex).getTitle());
            String titleTxt = getString(R.string.app_name);
            String msgTxt = model.getMessage();
            try {
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
                dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_Black);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.setContentView(R.layout.dialog_failed);
                // The failure dialog can only be closed with its OK button.
                dialog.setCancelable(false);

                TextView okButton = dialog.findViewById(R.id.failOk);
                ((TextView) dialog.findViewById(R.id.failTitle)).setText(titleTxt);
                ((TextView) dialog.findViewById(R.id.failMessage)).setText(msgTxt);

                okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                // The failure dialog is shown only if the activity is not finishing.
                if (!isFinishing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows how far the balance is from the first reward: the total, the required points, the
     * remaining gap and a progress bar. Any exception, including a failed parse, is printed and
     * the dialog is not shown.
     */
    public void showMinimumWithdrawDialog(Activity activitymain, MinimumWithdraw_Model model) {
        try {
            final Dialog dialog = new Dialog(activitymain, android.R.style.Theme_Light);
            dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(R.layout.minimum_pointwithdraw_dialog);
            // The dialog can be closed by back, an outside touch or the cancel icon.
            dialog.setCancelable(true);
            ImageView bntCancel = dialog.findViewById(R.id.cancel);
            TextView title = dialog.findViewById(R.id.txtTitle);
            TextView submit = dialog.findViewById(R.id.btnOk);

            TextView totalpoints = dialog.findViewById(R.id.total_points);

            TextView getpoints = dialog.findViewById(R.id.pointTxt);
            ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

            TextView unlock_points = dialog.findViewById(R.id.lockPoint);

            bntCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The heading joins the model's title and the category title from the intent with a
            // space; for example "Withdraw" and "Gift Cards" give "Withdraw Gift Cards".
            if (!General_Class.isStringNullOrEmpty(model.getTitle())) {
                String catname = getIntent().getStringExtra("title");
                title.setText(model.getTitle() + " " + catname);
            }

            // The layout's button text is kept unless the model supplies a non-empty name.
            if (model.getBtnName() != null && !General_Class.isStringNullOrEmpty(model.getBtnName())) {
                submit.setText(model.getBtnName());
            }

            // The button opens the screen the model configures but does not dismiss this dialog.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    General_Class.openScreen(WithdrawSubType_Activity.this, model.getScreenNo(), model.getTitle(), model.getUrl(), model.getId(), model.getTaskId(), model.getEventName(), model.getPackageName());
                }
            });

            totalpoints.setText(PreferenceController.getInstance().getEarnedPoints());

            if (model.getPoints() != null && !General_Class.isStringNullOrEmpty(model.getPoints())) {
                getpoints.setText(model.getPoints());
            }

            // Both values are parsed before the null check below, so a null or non-numeric points
            // string throws NumberFormatException here and the catch skips the dialog.
            int requiredPoints = Integer.parseInt(model.getPoints());
            int userPoints = Integer.parseInt(PreferenceController.getInstance().getEarnedPoints());

            // This can be zero or negative when the balance already meets the minimum; for
            // example, 500 required and 120 earned gives 380.
            int remainingPoints = requiredPoints - userPoints;

            if (model.getPoints() != null && !General_Class.isStringNullOrEmpty(model.getPoints())) {
                String htmlText = "Earn <font color='#FF5722'><b>" + remainingPoints +
                        " Points</b></font> <br>to unlock your first reward!";

                // Html.fromHtml with a flags argument needs API 24 or later. The message
                // highlights the remaining count, e.g. "Earn 380 Points".
                unlock_points.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
            }

            // With a max of 500 and progress of 120, the bar fills to 24 percent.
            progressBar.setMax(Integer.parseInt(model.getPoints()));
            progressBar.setProgress(Integer.parseInt(PreferenceController.getInstance().getEarnedPoints()));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancellable notice with the server's message. Its OK button closes it and opens
     * the screen named by the model's screen, URL, id and task fields.
     */
    public void showWithdrawFailDialog(WithdrawPoints_Models model) {
        try {
            WithdrawSubType_Activity activity = this;

            final Dialog dialog = new Dialog(WithdrawSubType_Activity.this, android.R.style.Theme_Light);
            dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_Black);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(R.layout.dialog_loginnow);
            dialog.setCancelable(false);

            TextView ok = dialog.findViewById(R.id.okSuccessbtn);
            TextView subheadingTxt = dialog.findViewById(R.id.subheading);
            TextView MessageTxt = dialog.findViewById(R.id.Message);

            // The subheading is a fixed string, not taken from the model.
            subheadingTxt.setText("Reward Master");
            MessageTxt.setText(model.getMessage());

            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed before openScreen runs, so it does not stay over the
                    // screen that opens.
                    General_Class.openScreen(activity, model.getScreenNo(), model.getScreenNo(), model.getWithurl(), model.getWithid(), model.getWithtaskId(), "errordialog_withdrawClick", model.getPackageName());
                }
            });

            // As with the other dialogs, it is shown only when the activity is not finishing.
            if (!isFinishing()) {
                dialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
