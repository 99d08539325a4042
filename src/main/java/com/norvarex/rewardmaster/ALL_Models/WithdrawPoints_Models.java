package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawPoints_Models {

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

    @SerializedName("nextWithdrawAmount")
    @Expose
    private String nextWithdrawAmount;

    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;

    @SerializedName("isShowAds")
    @Expose
    private String isShowAds;

    @SerializedName("screenNo")
    @Expose
    private String screenNo;

    @SerializedName("withurl")
    @Expose
    private String withurl;

    @SerializedName("withid")
    @Expose
    private String withid;

    @SerializedName("withtaskId")
    @Expose
    private String withtaskId;

    @SerializedName("packageName")
    @Expose
    private String packageName;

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

    public String getNextWithdrawAmount() {
        return nextWithdrawAmount;
    }

    public void setNextWithdrawAmount(String nextWithdrawAmount) {
        this.nextWithdrawAmount = nextWithdrawAmount;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public String getWithurl() {
        return withurl;
    }

    public void setWithurl(String withurl) {
        this.withurl = withurl;
    }

    public String getWithid() {
        return withid;
    }

    public void setWithid(String withid) {
        this.withid = withid;
    }

    public String getWithtaskId() {
        return withtaskId;
    }

    public void setWithtaskId(String withtaskId) {
        this.withtaskId = withtaskId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
