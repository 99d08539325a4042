/*
 * Runs the scan-and-pay screen in one of two modes, chosen by the isShowScanAndPayInfo preference.
 * One mode is an intro whose Start button gets camera permission and hands off to
 * Scanner_Activity; the other is a payment form filled from intent extras such as UPI id, name,
 * charge percent and amount limits. The pay button locks the inputs, checks the amount against
 * those limits and asks for confirmation. payFinalRequest takes the pay response, fills the result
 * fields and starts a CountDownTimer that launches status checks, and payRequest handles a status
 * response. Shared fields carry state between these steps: isPaymentInProcess blocks back
 * navigation, count caps the checks at eight, and statusStr and shareText feed the receipt image
 * built by updateSuccessView.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Async.CheckStatusScanForPay_Async;
import com.norvarex.rewardmaster.ALL_Models.FinalPayResponseModel;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;
import com.valmenex.MultiClickListener;
import com.safedk.android.utils.Logger;

public class ScanForPay_Activity extends AppCompatActivity {
    public EditText amountEditText, referenceEditText;
    public TextView upiIdTextView, nameTextView, payNowTextView, txnIdTextView, minimumTextView, statusTextView, partnerTextView, totalPointsTextView, dateTextView, payableTextView, chargesTextView, loadingTextView;
    /**
     * Default for every getIntExtra read below, so a missing extra yields 0 for the charge percent
     * and for both amount limits.
     */
    public static final int zero = 0;
    /**
     * Charge percentage from the charges extra, added on top of the entered amount using integer
     * division.
     */
    public long charges = 0;
    /**
     * Upper limit for the entered amount and the value prefilled into the field; with its default
     * of 0, every positive amount is rejected as exceeding the available points.
     */
    public long paymentAmount = 0;
    public long minPayAmount;
    /**
     * Lower limit; an amount below it is rejected before any charge is computed.
     */
    public long minPayAmountForCharges = 0;
    /**
     * Amount plus charges from the last validated payment, later written into chargesTextView by
     * payFinalRequest.
     */
    public long totalLong;
    public long extraLong = 0;
    public LottieAnimationView animationView;
    public LinearLayout linearLayout, emptyLayout, resultLayout, imageLayout;
    public AppCompatButton appCompatButton, appCompatButton_Continue;
    public ImageView upiImage, poweredByImage;
    public ProgressBar progressBar;
    /**
     * statusStr stays "0" until payRequest sees a successful status and sets it to "1".
     * updateSuccessView picks the tick or wait icon from it, and onStop runs a last status check
     * while it is still "0". shareText is filled by payFinalRequest and used as the share caption.
     */
    public String statusStr = "0", shareText = "";
    /**
     * Number of status checks started by the timer. It is never reset, so once it reaches 8 no
     * further checks start for this activity instance, and a non-success status then switches
     * payRequest to the pending result.
     */
    public int count = 0;
    /**
     * Non-null only while polling; stopCountDownTimer clears it so that a later payFinalRequest
     * can start a new timer.
     */
    public CountDownTimer countDownTimer;
    public Primary_Models primary_models;
    public RelativeLayout relativeLayout, contentLoadingProgressBar_layout;
    /**
     * True from confirmation until resetInputs, a success, the pending result or a failed pay
     * response; while true, back shows a wait dialog instead of leaving the screen.
     */
    public boolean isPaymentInProcess;
    public long lastTick;

    @SuppressLint({"WrongThread", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanForPay_Activity.this.setContentView(R.layout.activity_scan_for_pay);
        ScanForPay_Activity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The General_Class window settings are applied only on Android 8.0 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        totalPointsTextView = findViewById(R.id.totalPointsTextView);
        contentLoadingProgressBar_layout = findViewById(R.id.contentLoadingProgressBar_layout);
        // Pads the root layout by the system bar insets and consumes them, so the content sits
        // inside the bars and child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.relativeLayout), (view1, windowInsetsCompat) -> {
            Insets systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            view1.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // With ads skipped, the loading overlay is shown; otherwise a full-screen ad runs and its
        // close callback does nothing further.
        if (General_Class.isAdSkipped(this)) {
            contentLoadingProgressBar_layout.setVisibility(View.VISIBLE);
        } else {
            General_Class.showFullScreenAd(ScanForPay_Activity.this, true, new Runnable() {
                @Override
                public void run() {
                    // nothing to do once the ad is closed
                }
            });
        }
        // Home data cached as JSON under HomeData; only its powered-by image URL is read in this
        // class.
        primary_models = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);
        TextView textView = findViewById(R.id.diagTitle);
        textView.setSelected(true);
        relativeLayout = findViewById(R.id.relativeLayout);
        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(totalPointsTextView);
        }
        imageLayout = findViewById(R.id.imageLayout);
        resultLayout = findViewById(R.id.resultLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        linearLayout = findViewById(R.id.linearLayout);
        upiImage = findViewById(R.id.upiImage);
        loadingTextView = findViewById(R.id.loadingTextView);
        progressBar = findViewById(R.id.progressBar);
        animationView = findViewById(R.id.animation_view);
        // This class sets the preference only after camera permission is granted from the intro.
        // Without it the intro is shown and none of the payment-form fields below are assigned.
        if (CommonUtils.hasPreference("isShowScanAndPayInfo")) {
            emptyLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundColor(getColor(R.color.grey));
            minimumTextView = findViewById(R.id.minimumTextView);
            payNowTextView = findViewById(R.id.payNowTextView);
            partnerTextView = findViewById(R.id.partnerTextView);
            txnIdTextView = findViewById(R.id.txn_idTextView);
            // Copies the transaction id to the clipboard and shows a toast; a tap on an empty
            // field does nothing.
            txnIdTextView.setOnClickListener(v -> {
                try {
                    if (txnIdTextView.getText().length() > 0) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied Text", txnIdTextView.getText());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(ScanForPay_Activity.this, "Copied!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            statusTextView = findViewById(R.id.statusTextView);
            dateTextView = findViewById(R.id.dateTextView);
            payableTextView = findViewById(R.id.payableTextView);
            chargesTextView = findViewById(R.id.chargesTextView);
            appCompatButton_Continue = findViewById(R.id.appCompatButton_continue);
            // Continue finishes the activity, which makes onStop stop polling and run the final
            // status check.
            appCompatButton_Continue.setOnClickListener(view -> ScanForPay_Activity.this.finish());
            ImageView imageViewShare = findViewById(R.id.image_share);
            // Share builds an image of the receipt from the current field values through
            // updateSuccessView.
            imageViewShare.setOnClickListener(view -> {
                updateSuccessView();
            });
            try {
                poweredByImage = findViewById(R.id.poweredByImage);
                // The powered-by strip is made visible only when the cached home data has an image
                // URL. Any failure here, such as missing home data, is logged and leaves the strip
                // as laid out.
                if (!General_Class.isStringNullOrEmpty(primary_models.getPoweredByScanAndImage())) {
                    LinearLayout poweredByLayout = findViewById(R.id.poweredByLayout);
                    Glide.with(this)
                            .load(primary_models.getPoweredByScanAndImage())
                            .into(poweredByImage);
                    poweredByLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The UPI logo URL comes from the upiImage extra; updateSuccessView later copies
                // whatever drawable this view holds.
                if (!General_Class.isStringNullOrEmpty(getIntent().getStringExtra("upiImage"))) {
                    Glide.with(this)
                            .load(getIntent().getStringExtra("upiImage"))
                            .into(upiImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            referenceEditText = findViewById(R.id.referenceEditText);
            amountEditText = findViewById(R.id.amountEditText);
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (amountEditText.getText().toString().trim().length() > 0) {
                if (Integer.parseInt(amountEditText.getText().toString().trim()) > 0) {
                    minimumTextView.setVisibility(View.GONE);
                }
            }
            upiIdTextView = findViewById(R.id.upiIdTextView);
            upiIdTextView.setText(getIntent().getStringExtra("upiId"));
            nameTextView = findViewById(R.id.nameTextView);
            nameTextView.setText(getIntent().getStringExtra("name"));
            // The amount extras are read as ints and widened into the long fields; paymentAmount
            // also prefills the amount field below when it is positive.
            charges = getIntent().getIntExtra("charges", zero);
            minPayAmount = getIntent().getIntExtra("minPayAmount", zero);
            paymentAmount = getIntent().getIntExtra("paymentAmount", zero);
            minPayAmountForCharges = getIntent().getIntExtra("minPayAmountForCharges", zero);
            // Optional HTML note, shown in a WebView with JavaScript enabled; with no note the
            // WebView is not touched.
            String htmlData = getIntent().getStringExtra("homeNote");
            try {
                if (!General_Class.isStringNullOrEmpty(htmlData)) {
                    WebView webView = findViewById(R.id.webView);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            appCompatButton = findViewById(R.id.appCompatButton);
            // Pay button: the inputs are locked and the button hidden before validation, so each
            // rejection path calls resetInputs to unlock them before showing its message.
            appCompatButton.setOnClickListener(view -> {
                if (General_Class.isNetworkAvailable(ScanForPay_Activity.this) == false) {
                    Toast.makeText(ScanForPay_Activity.this, getString(R.string.poor_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (General_Class.isNetworkAvailable(ScanForPay_Activity.this)) {
                    try {
                        imageLayout = findViewById(R.id.imageLayout);
                        imageLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        loadingTextView.setVisibility(View.VISIBLE);
                        amountEditText.setEnabled(false);
                        amountEditText.setFocusable(false);
                        amountEditText.setFocusableInTouchMode(false);
                        amountEditText.setClickable(false);
                        amountEditText.invalidate();
                        referenceEditText.setEnabled(false);
                        referenceEditText.setFocusable(false);
                        referenceEditText.setFocusableInTouchMode(false);
                        referenceEditText.setClickable(false);
                        referenceEditText.invalidate();
                        appCompatButton.setVisibility(View.INVISIBLE);
                        // Checks run in this order: empty, non-positive or unparsable, below
                        // minPayAmountForCharges, above paymentAmount, then amount plus charges
                        // above paymentAmount. With limits 100 and 500 and charges 10, entering 50
                        // fails the minimum, 600 fails the first cap, and 460 fails the second
                        // because 460 + 46 = 506.
                        String amountStr = amountEditText.getText().toString();
                        if (amountStr.equals("")) {
                            ScanForPay_Activity.this.resetInputs();
                            ScanForPay_Activity.this.showMessageDialog("OOPS", "Amount field can't blank.");
                        } else if (amountStr.length() < 1) {
                            ScanForPay_Activity.this.resetInputs();
                            ScanForPay_Activity.this.showMessageDialog("OOPS", "Minimum amount to pay ₹");
                        } else {
                            boolean aBoolean;
                            try {
                                // A value too long for a long throws NumberFormatException and is
                                // treated like zero.
                                aBoolean = Long.parseLong(amountStr) > 0;
                            } catch (NumberFormatException e) {
                                aBoolean = false;
                            }
                            if (aBoolean == false) {
                                ScanForPay_Activity.this.resetInputs();
                                ScanForPay_Activity.this.showMessageDialog("OOPS", "Minimum amount to pay ₹");
                            } else {
                                if (Long.parseLong(amountStr) < minPayAmountForCharges) {
                                    ScanForPay_Activity.this.resetInputs();
                                    ScanForPay_Activity.this.showMessageDialog("OOPS", "Minimum amount to pay ₹");
                                } else if (Long.parseLong(amountStr) > paymentAmount) {
                                    ScanForPay_Activity.this.resetInputs();
                                    ScanForPay_Activity.this.showMessageDialog("OOPS", "Check your available points to continue.");
                                } else {
                                    // The amount with its charges (the percent added below) must
                                    // fit in paymentAmount. With paymentAmount 500 and charges 10,
                                    // the largest accepted amount is 455 (455 + 45 = 500).
                                    if (Long.parseLong(amountStr) + Long.parseLong(amountStr) * charges / 100 > paymentAmount) {
                                        ScanForPay_Activity.this.resetInputs();
                                        ScanForPay_Activity.this.showMessageDialog("OOPS", "Check your available points to continue.");
                                    } else {
                                        // Integer division drops any fraction of the charge: 205
                                        // at 10 percent gives 205 + 2050 / 100 = 205 + 20 = 225.
                                        // The charge is added only when the percentage is
                                        // positive.
                                        long total = Long.parseLong(amountStr);
                                        if (charges > 0) total += (total * charges) / 100;
                                        totalLong = total;
                                        // Set before the dialog appears, so back is already
                                        // blocked while the user confirms.
                                        isPaymentInProcess = true;
                                        // The payment is sent from the confirmation's OK (MultiClickListener kind 0);
                                        // cancelling it unlocks the inputs again.
                                        final Dialog confirm = new Dialog(ScanForPay_Activity.this, android.R.style.Theme_Light);
                                        confirm.getWindow().setBackgroundDrawableResource(R.color.greyTrans);
                                        confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        confirm.setContentView(R.layout.ok_dialog_fragmet);
                                        confirm.setOnCancelListener(d -> resetInputs());
                                        ((TextView) confirm.findViewById(R.id.diagTitle)).setText("Confirm Payment");
                                        ((TextView) confirm.findViewById(R.id.msgTV)).setText("Pay ₹" + amountStr.trim() + " to " + nameTextView.getText() + "?");
                                        confirm.findViewById(R.id.okText).setOnClickListener(new MultiClickListener(0, ScanForPay_Activity.this, confirm));
                                        confirm.show();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ScanForPay_Activity.this.resetInputs();
                    ScanForPay_Activity.this.showMessageDialog("OOPS", getString(R.string.no_internet));
                }
            });
            // Shows the minimum hint while the field is empty or zero and hides it for a positive
            // amount; a number too big for an int throws, and the hint stays as it was.
            amountEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {

                }

                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @SuppressLint("SetTextI18n")
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    try {
                        if (charSequence.length() > 0) {
                            int amount = Integer.parseInt(charSequence.toString().trim());
                            if (amount > 0) {
                                minimumTextView.setVisibility(View.GONE);
                            } else {
                                minimumTextView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            minimumTextView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });

            // Prefills the largest allowed amount; because the watcher above is already attached,
            // this also hides the minimum hint.
            if (paymentAmount > 0) {
                amountEditText.setText(paymentAmount + "");
            }
            amountEditText.requestFocus();
            // Puts the cursor after the prefilled text.
            amountEditText.setSelection(amountEditText.getText().length());
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(getColor(R.color.grey));
            AppCompatButton appCompatButton_Start = findViewById(R.id.appCompatButton_Start);
            // Start button: without camera permission it requests it with code 222 and waits for
            // onRequestPermissionsResult. With permission it marks the intro as seen, opens
            // Scanner_Activity and finishes, so a later visit opens the payment form.
            appCompatButton_Start.setOnClickListener(view -> {
                if (General_Class.isNetworkAvailable(ScanForPay_Activity.this) == false) {
                    Toast.makeText(ScanForPay_Activity.this, getString(R.string.poor_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (General_Class.isNetworkAvailable(ScanForPay_Activity.this)) {
                    try {
                        if (ContextCompat.checkSelfPermission(ScanForPay_Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ScanForPay_Activity.this, new String[]{Manifest.permission.CAMERA}, 222);
                        } else {
                            PreferenceController.getInstance().setBoolean("isShowScanAndPayInfo", true);
                            startActivitySafely(ScanForPay_Activity.this, new Intent(ScanForPay_Activity.this, Scanner_Activity.class));
                            ScanForPay_Activity.this.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ScanForPay_Activity.this.showMessageDialog("OOPS", getString(R.string.no_internet));
                }
            });
        }
        ImageView imageViewRefresh = findViewById(R.id.home_image_refresh);
        // Refresh only shows the loading overlay.
        imageViewRefresh.setOnClickListener(view -> {
            contentLoadingProgressBar_layout.setVisibility(View.VISIBLE);
        });
        RelativeLayout rewardLayout = findViewById(R.id.rewardLayout);
        rewardLayout.setOnClickListener(view -> startActivitySafely(ScanForPay_Activity.this, new Intent(ScanForPay_Activity.this, MyReward_Activity.class)));
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            CommonUtils.setPreferenceText(totalPointsTextView);
        }

        ImageView imageView = findViewById(R.id.imageView11);
        // The back icon goes through onBackPressed, so it is blocked the same way while a payment
        // is in process.
        imageView.setOnClickListener(view -> ScanForPay_Activity.this.onBackPressed());
    }

    /**
     * Builds a shareable receipt. It copies the logos and current field values into the duplicate
     * views inside linearLayout_Copy and sets a tick or wait icon from statusStr. After one second
     * on the main looper, it renders that layout to a bitmap on a grey background, saves it and
     * shares it with shareText, while a progress dialog covers the wait. It reads payment-form
     * fields, so it needs the form mode of onCreate.
     */
    public void updateSuccessView() {

        ImageView poweredByImageLayout = findViewById(R.id.poweredByImage_layout);
        ImageView upiImageLayout = findViewById(R.id.upiImage_layout);

        // Each logo copy has its own try, so a missing drawable or view for one does not stop the
        // other.
        try {
            poweredByImageLayout.setImageDrawable(poweredByImage.getDrawable());
            poweredByImageLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            upiImageLayout.setImageDrawable(upiImage.getDrawable());
            upiImageLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView dateTextView = findViewById(R.id.date_textView);
        TextView txn_idTextView = findViewById(R.id.txn_id_textView);
        TextView partnerTextView = findViewById(R.id.partner_textView);
        TextView upiIdTextView = findViewById(R.id.upiId_textView);
        TextView nameTextView = findViewById(R.id.name_textView);
        TextView payableTextView = findViewById(R.id.payable_textView);
        TextView statusTextView = findViewById(R.id.status_textView);
        LinearLayout linearLayout = findViewById(R.id.linearLayout_Copy);
        ImageView statusImageView = findViewById(R.id.status_imageView);
        if (statusStr.equals("1")) {
            statusImageView.setImageResource(R.drawable.tick);
        } else {
            statusImageView.setImageResource(R.drawable.ic_wait);
        }
        nameTextView.setText(this.nameTextView.getText());
        partnerTextView.setText(this.partnerTextView.getText());
        txn_idTextView.setText(this.txnIdTextView.getText());
        upiIdTextView.setText(this.upiIdTextView.getText());
        // The receipt shows the entered amount without charges; totalLong does not appear on it.
        payableTextView.setText("₹ " + this.amountEditText.getText());
        dateTextView.setText(this.dateTextView.getText());
        statusTextView.setText(this.statusTextView.getText());
        General_Class.showProgressDialog(ScanForPay_Activity.this);
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    General_Class.dismissProgressDialog();
                    int color = getColor(R.color.grey);
                    General_Class.shareImage(ScanForPay_Activity.this, General_Class.saveBitmap(ScanForPay_Activity.this, General_Class.getBitmapFromView(linearLayout, color)), shareText);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a title and message in a non-cancelable dialog that only its OK button closes. Showing
     * is skipped while the activity is finishing, and any failure while building the dialog is
     * only logged.
     */
    public void showMessageDialog(String title, String message) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
            dialog.getWindow().setBackgroundDrawableResource(R.color.greyTrans);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //to hide default title bar
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(R.layout.ok_dialog_fragmet);
            dialog.setCancelable(false);
            Button yes = dialog.findViewById(R.id.okText);
            TextView diagTitle = dialog.findViewById(R.id.diagTitle);
            TextView dialogText = dialog.findViewById(R.id.msgTV);
            diagTitle.setText(title);
            dialogText.setText(message);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            updateSuccessView();
        } else if (requestCode == 222) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PreferenceController.getInstance().setBoolean("isShowScanAndPayInfo", Boolean.TRUE);
                startActivitySafely(ScanForPay_Activity.this, new Intent(ScanForPay_Activity.this, Scanner_Activity.class));
                ScanForPay_Activity.this.finish();
            } else {
                Toast.makeText(ScanForPay_Activity.this, "Allow camera permission!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a payment is in process, back shows a cancelable wait dialog and the activity
        // stays open; otherwise normal back handling runs.
        if (isPaymentInProcess) {
            final Dialog dialog = new Dialog(ScanForPay_Activity.this, android.R.style.Theme_Light);
            dialog.getWindow().setBackgroundDrawableResource(R.color.greyTrans);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //to hide default title bar
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(R.layout.lottie_dialog);
            dialog.setCancelable(true);
            TextView diagTitle = dialog.findViewById(R.id.diagTitle);
            diagTitle.setText("Please Wait...");
            LottieAnimationView animationView = dialog.findViewById(R.id.animation_view);
            animationView.setAnimation(R.raw.loading_grey);
            TextView dialogText = dialog.findViewById(R.id.msgTV);
            dialogText.setText("Your payment is in process...");
            Button okText = dialog.findViewById(R.id.okText);
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Undoes the pay button's lock: it clears isPaymentInProcess, re-enables both inputs, shows
     * the pay button and the UPI logo, and hides the loading indicators. It uses fields assigned
     * only in the form mode of onCreate.
     */
    public void resetInputs() {
        isPaymentInProcess = false;
        amountEditText.setEnabled(true);
        amountEditText.setFocusable(true);
        amountEditText.setFocusableInTouchMode(true);
        amountEditText.setClickable(true);
        amountEditText.invalidate();
        referenceEditText.setEnabled(true);
        referenceEditText.setFocusable(true);
        referenceEditText.setFocusableInTouchMode(true);
        referenceEditText.setClickable(true);
        referenceEditText.invalidate();
        appCompatButton.setVisibility(View.VISIBLE);
        upiImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        loadingTextView.setVisibility(View.GONE);
    }

    /**
     * Cancels polling and clears the field; when no timer is running it does nothing.
     */
    public void stopCountDownTimer() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Handles a status-check response. The exact status "1" (matches needs the whole string) marks
     * success, stops polling and plays the done animation. Any other status changes the screen
     * only once count has reached 8, when it shows the pending result; earlier non-success
     * responses leave the progress state so that a later tick can check again.
     */
    public void payRequest(FinalPayResponseModel finalPayResponseModel) {
        try {
            if (finalPayResponseModel.getStatus().matches("1")) {
                isPaymentInProcess = false;
                statusStr = "1";
                General_Class.logEvent(this, "Scan_Pay_Success", "Reward_Master_Scan_Pay_Success"); // Scan Pay Success
                stopCountDownTimer();
                progressBar.setVisibility(View.INVISIBLE);
                loadingTextView.setVisibility(View.GONE);
                upiImage.setVisibility(View.INVISIBLE);
                statusTextView.setText("Payment Successful!");
                appCompatButton_Continue.setText("Done");
                imageLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);

                animationView.setAnimation(R.raw.done_tick);
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();

            } else if (count == 8) {
                stopCountDownTimer();
                isPaymentInProcess = false;
                statusTextView.setText("Payment is Pending");
                appCompatButton_Continue.setText("Ok");
                progressBar.setVisibility(View.INVISIBLE);
                loadingTextView.setVisibility(View.GONE);
                upiImage.setVisibility(View.INVISIBLE);
                imageLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);

                animationView.setAnimation(R.raw.loading_grey);
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the pay response. On "1" it stores the returned earned points, fills the result
     * fields and starts polling, either when the full-screen ad closes or at once when ads are
     * skipped. On "0" the inputs are unlocked so the user can edit and retry. Any other status
     * ends the in-process state and the spinner but leaves the inputs locked and the pay button
     * hidden.
     */
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    public void payFinalRequest(FinalPayResponseModel finalPayResponseModel) {
        try {
            if (finalPayResponseModel.getStatus().matches("1")) {
                shareText = finalPayResponseModel.getShareText();
                // The earned points from the response replace the stored value before the header
                // is refreshed from it.
                PreferenceController.getInstance().setString("EarnedPoints", finalPayResponseModel.getEarningPoint());
                totalPointsTextView.setText(PreferenceController.getInstance().getEarnedPoints());

                payNowTextView.setText(nameTextView.getText());
                partnerTextView.setText(finalPayResponseModel.getPaymentPartner());
                txnIdTextView.setText(finalPayResponseModel.getTxnID());
                dateTextView.setText(General_Class.formatDate(finalPayResponseModel.getEntryDate()));
                payableTextView.setText("₹ " + amountEditText.getText());
                // Shows the total with charges, for example 225 for 205 at 10 percent.
                chargesTextView.setText(totalLong + "");
                try {
                    if (!General_Class.isAdSkipped(this)) {
                        General_Class.showFullScreenAd(this, false, new Runnable() {
                            @Override
                            public void run() {
                                // A timer is created only if none is running. It lasts 16000 ms
                                // and ticks every 2000 ms; each tick starts a status check for the
                                // shown transaction id until count reaches 8, and its finish just
                                // clears the timer.
                                if (countDownTimer == null) {
                                    countDownTimer = new CountDownTimer(15000 + 1000, 2000) {
                                        public void onTick(long millisUntilFinished) {
                                            int maxCount = 8;
                                            if (count < maxCount) {
                                                count++;
                                                new CheckStatusScanForPay_Async(ScanForPay_Activity.this, txnIdTextView.getText().toString());
                                            }
                                        }

                                        public void onFinish() {
                                            stopCountDownTimer();
                                        }
                                    }.start();
                                }
                            }
                        });
                    } else {
                        if (countDownTimer == null) {
                            // Same timer as on the ad path, started at once because no ad is
                            // shown.
                            countDownTimer = new CountDownTimer(15000 + 1000, 2000) {
                                public void onTick(long millisUntilFinished) {
                                    int maxCount = 8;
                                    if (count < maxCount) {
                                        count++;
                                        new CheckStatusScanForPay_Async(ScanForPay_Activity.this, txnIdTextView.getText().toString());
                                    }
                                }

                                public void onFinish() {
                                    stopCountDownTimer();
                                }
                            }.start();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (finalPayResponseModel.getStatus().matches("0")) {
                ScanForPay_Activity.this.resetInputs();
                showMessageDialog(getString(R.string.oops), finalPayResponseModel.getMessage());
            } else {
                isPaymentInProcess = false;
                upiImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                loadingTextView.setVisibility(View.GONE);
                showMessageDialog(getString(R.string.oops), finalPayResponseModel.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android 11 and later, a return with code 111 builds the share image regardless of the
        // result code.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                updateSuccessView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs only when the activity is finishing, not on a plain stop. Polling stops, and then,
        // after the ad unless ads are skipped, one last status check runs for a payment not yet
        // confirmed.
        if (isFinishing()) {
            try {
                stopCountDownTimer();
                if (General_Class.isAdSkipped(this)) {
                    // txnIdTextView is null in intro mode, where it is never assigned.
                    if (statusStr.equals("0") && txnIdTextView != null) {
                        new CheckStatusScanForPay_Async(ScanForPay_Activity.this, txnIdTextView.getText().toString());
                    }
                } else {
                    General_Class.showFullScreenAd(ScanForPay_Activity.this, false, new Runnable() {
                        @Override
                        public void run() {
                            if (statusStr.equals("0") && txnIdTextView != null) {
                                new CheckStatusScanForPay_Async(ScanForPay_Activity.this, txnIdTextView.getText().toString());
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a fixed message, returns without doing anything for a null intent, and otherwise starts
     * the activity from the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
