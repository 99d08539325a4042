/*
 * Holds the decrypted reply to a scan-and-pay request. ScanForPayCallback parses it with a plain
 * new Gson(), so the @Expose marks filter nothing there. The callback checks status first, saves a
 * non-empty userToken and earningPoint to the "userToken" and "EarnedPoints" preferences, and then
 * hands the model to ScanForPay_Activity.payFinalRequest.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalPayResponseModel {

    /**
     * A reply without status leaves this null, and the callback's getStatus().equals("5") then
     * throws; its catch turns that into the generic error dialog.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("tigerInApp")
    @Expose
    private String tigerInApp;

    @SerializedName("shareText")
    @Expose
    private String shareText;

    @SerializedName("paymentPartner")
    @Expose
    private String paymentPartner;

    @SerializedName("txnID")
    @Expose
    private String txnID;

    @SerializedName("entryDate")
    @Expose
    private String entryDate;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getShareText() {
        return shareText;
    }

    public String getPaymentPartner() {
        return paymentPartner;
    }

    public String getTxnID() {
        return txnID;
    }

    public String getEntryDate() {
        return entryDate;
    }
}
