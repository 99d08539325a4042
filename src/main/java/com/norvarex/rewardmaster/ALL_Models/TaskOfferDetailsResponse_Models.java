/*
 * A response holder that wraps one TaskOfferDetails_Models object and one TopAds object, together
 * with String status, message, note and flag fields. All members are private fields with plain
 * getters and setters and no logic. Gson fills them by key name, and callers read them afterwards.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOfferDetailsResponse_Models {

    @Expose
    private String adFailUrl;
    @Expose
    private String homeNote;
    @Expose
    private String isShowInterstitial;
    @Expose
    private String message;
    @Expose
    private String status;
    /**
     * Nested objects stay null when their key is missing, so taskDetails and topAds need null
     * checks before their members are read.
     */
    @Expose
    private TaskOfferDetails_Models taskDetails;
    @SerializedName("tigerInApp")
    private String tigerInApp;
    @Expose
    private TopAds topAds;

    @Expose
    private String userToken;

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public String getIsShowInterstitial() {
        return isShowInterstitial;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public TaskOfferDetails_Models getTaskDetails() {
        return taskDetails;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    /**
     * Returns the stored nested object itself rather than a copy.
     */
    public TopAds getTopAds() {
        return topAds;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setIsShowInterstitial(String isShowInterstitial) {
        this.isShowInterstitial = isShowInterstitial;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskDetails(TaskOfferDetails_Models taskDetails) {
        this.taskDetails = taskDetails;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
