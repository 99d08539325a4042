/*
 * Holds the reply to a withdraw request as Gson reads it: status and message, the user's token and
 * new balance, the next withdraw amount and transaction status, and flags and navigation data for
 * what to show afterwards. Every value is a string, and a key the reply leaves out stays null.
 */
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

    /**
     * General_Class.showMessageDialogWithAds takes a flag of this kind and asks for an
     * interstitial only when it is exactly "1"; any other value, null included, shows no ad.
     */
    @SerializedName("isShowAds")
    @Expose
    private String isShowAds;

    /**
     * General_Class.openScreen switches on the text of this value, so it must be "13", not 13. A
     * null turns into "null" through String.valueOf, falls to the default case and opens nothing.
     */
    @SerializedName("screenNo")
    @Expose
    private String screenNo;

    /**
     * withurl, withid and withtaskId, with screenNo and packageName, line up with the url, id,
     * taskId, screenNo and packageName parameters of General_Class.openScreen.
     */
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

    public String getNextWithdrawAmount() {
        return nextWithdrawAmount;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getWithurl() {
        return withurl;
    }

    public String getWithid() {
        return withid;
    }

    public String getWithtaskId() {
        return withtaskId;
    }

    public String getPackageName() {
        return packageName;
    }
}
