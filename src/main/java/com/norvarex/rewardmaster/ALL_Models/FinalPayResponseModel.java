package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalPayResponseModel {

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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getPaymentPartner() {
        return paymentPartner;
    }

    public void setPaymentPartner(String paymentPartner) {
        this.paymentPartner = paymentPartner;
    }

    public String getTxnID() {
        return txnID;
    }

    public void setTxnID(String txnID) {
        this.txnID = txnID;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }
}
