/*
 * Shows the details of one withdrawal payment. onCreate builds a portrait layout, loads cached
 * home data and the balance, and fetches the record for the withdrawID extra through
 * ScanPayinfo_Async; offline, it shows a no-internet dialog instead. bindPointHistory fills the
 * views from a PointHistory_Model and stores the record, paymentStatus and shareText. The copy and
 * share listeners read those fields and views. ShareReceiptClickListener reads pointHistory
 * directly, so it relies on bindPointHistory having stored a record first.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Async.ScanPayinfo_Async;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

public class ScanPayInfo_Activity extends AppCompatActivity {
    public Primary_Models homeData;
    public TextView statusText, dateText, amountText, pointsText,emailText,paymentFromText,txnIdText,balanceText;
    public ImageView upiImage;
    public PointHistory_Model pointHistory;
    /**
     * paymentStatus holds "1" for delivered, "0" for pending and "2" for any other flag value; it
     * stays "0" when the record has no delivered flag. Only "1" earns the green tick on the shared
     * receipt.
     */
    public String paymentStatus = "0";
    public RelativeLayout contentLayout;
    /**
     * shareText is the text handed to the share step with the receipt image; it stays empty until
     * bindPointHistory copies it from the record.
     */
    public String shareText="";
    public LinearLayout detailsLayout;
    /**
     * lastClickTime is the elapsedRealtime of the last accepted share tap, used to drop taps under
     * 1000 ms apart; the starting 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_pay_info_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        balanceText =findViewById(R.id.balanceText);

        // Here applyWindowSettings runs only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }

        // Home data is parsed with Gson from the HomeData preference; the share listener later
        // reads its powered-by image address from it.
        homeData = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);
        TextView marqueeText = findViewById(R.id.marqueeText);
        marqueeText.setSelected(true);
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            CommonUtils.setPreferenceText(balanceText);
        }

        detailsLayout = findViewById(R.id.detailsLayout);
        // INVISIBLE rather than GONE keeps the space reserved until bindPointHistory shows the
        // details.
        detailsLayout.setVisibility(View.INVISIBLE);
        statusText =  findViewById(R.id.statusText);
        dateText =  findViewById(R.id.dateText);
        amountText =  findViewById(R.id.amountText);
        pointsText =  findViewById(R.id.pointsText);
        emailText = findViewById(R.id.emailText);
        paymentFromText =  findViewById(R.id.paymentFromText);
        txnIdText =  findViewById(R.id.txnIdText);
        upiImage =  findViewById(R.id.upiImage);
        contentLayout =  findViewById(R.id.contentLayout);
        // Null when the extra is missing; it is passed on unchanged to both the fetch and the
        // retry runnable.
        String withdrawId =  getIntent().getStringExtra("withdrawID");
        txnIdText.setOnClickListener(new CopyTransactionIdClickListener(this));
        LinearLayout shareLayout =  findViewById(R.id.shareLayout);
        shareLayout.setOnClickListener(new ShareReceiptClickListener(this));
        LinearLayout backLayout =  findViewById(R.id.backLayout);
        // This is set on every launch and after the isLogin branch, so the earned points replace
        // any text that branch gave balanceText.
        balanceText.setText(PreferenceController.getInstance().getEarnedPoints());
        ImageView backImage =  findViewById(R.id.backImage);

        backImage.setOnClickListener(new ScanPayInfoBackClickListener(this));
        // When offline, the retry dialog runs RetryPayInfoRunnable, which sends the same request
        // again with the same withdrawId.
        if(!General_Class.isNetworkAvailable(ScanPayInfo_Activity.this)){
            General_Class.showNoInternetDialog(ScanPayInfo_Activity.this, false, new RetryPayInfoRunnable(this, withdrawId));
        }
        else{
            new ScanPayinfo_Async(ScanPayInfo_Activity.this, withdrawId);
        }

    }


    /**
     * Shows contentLayout before the try, then stores the record and copies each non-null payment
     * field to its view. A null record or payment throws inside the try and is only printed, which
     * leaves the layouts visible with whatever text they already had.
     */
    public final void bindPointHistory(PointHistory_Model pointHistory) {
        contentLayout.setVisibility(View.VISIBLE);
        try {
            this.pointHistory = pointHistory;
            detailsLayout.setVisibility(View.VISIBLE);
            if (pointHistory.getPayment().getIsDeliverd() != null) {
                // matches compares the whole string against the pattern, so only exactly "1" or
                // "0" count; "01" or an empty string falls through to the failed branch.
                if (pointHistory.getPayment().getIsDeliverd().matches("1")) {
                    paymentStatus = "1";
                    statusText.setText("Payment Successful!");
                } else if (pointHistory.getPayment().getIsDeliverd().matches("0")) {
                    paymentStatus = "0";
                    statusText.setText("Payment is Pending!");
                } else {
                    paymentStatus = "2";
                    statusText.setText("Payment Failed");
                }
            }
            // Replaces the empty default with whatever the record holds, null included.
            shareText = pointHistory.getShareText();
            PointListItem_Model payment = pointHistory.getPayment();
            if (pointHistory.getPayment().getEmailID() != null) {
                emailText.setText(payment.getEmailID());
            }

            if (pointHistory.getPayment().getPaymentFrom() != null) {
                paymentFromText.setText(payment.getPaymentFrom());
            }

            if (pointHistory.getPayment().getTxnID() != null) {
                txnIdText.setText(payment.getTxnID());
            }

            if (pointHistory.getPayment().getEntryDate() != null) {
                String dateStr = General_Class.formatDate(pointHistory.getPayment().getEntryDate());
                dateText.setText(dateStr);
            }
            if (pointHistory.getPayment().getPoints() != null) {
                pointsText.setText(payment.getPoints());
            }

            if (pointHistory.getPayment().getAmount() != null) {
                // The rupee sign and a space are prefixed, so "500" shows as "₹ 500"; the share
                // listener copies this displayed text as is.
                amountText.setText("\u20b9 " + payment.getAmount());
            }
            try{
                // Glide loads only a non-empty address; otherwise upiImage keeps its current
                // drawable, which the share listener copies.
                if(!General_Class.isStringNullOrEmpty(pointHistory.getUpiImage())){
                    Glide.with(ScanPayInfo_Activity.this).load(pointHistory.getUpiImage()).into(upiImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back-icon listener calls this method too, so both paths run the default back handling
     * and then finish.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
