/*
 * Maps the referral reply: the shared status, message, userToken, earningPoint and tigerInApp
 * keys, then referralCode, shareUrl and shareImage. It also holds two message texts, a type, and
 * the howToWork list of ReferHowtoWorkModel steps.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * type is set by the app (the share kind), not read from the response.
 */
public class ReferResponseModel {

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

    @SerializedName("referralCode")
    @Expose
    private String referralCode;

    @SerializedName("shareUrl")
    @Expose
    private String shareUrl;

    @SerializedName("shareImage")
    @Expose
    private String shareImage;

    /**
     * shareMessage and shareMessageWhatsApp come from separate keys, and neither is derived from
     * the other here.
     */
    @SerializedName("shareMessage")
    @Expose
    private String shareMessage;

    @SerializedName("shareMessageWhatsApp")
    @Expose
    private String shareMessageWhatsApp;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * This is null when the reply omits howToWork, and the getter returns the list itself, not a
     * copy.
     */
    @SerializedName("howToWork")
    @Expose
    private List<ReferHowtoWorkModel> howToWork;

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

    public String getReferralCode() {
        return referralCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getShareMessageWhatsApp() {
        return shareMessageWhatsApp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReferHowtoWorkModel> getHowToWork() {
        return howToWork;
    }
}
