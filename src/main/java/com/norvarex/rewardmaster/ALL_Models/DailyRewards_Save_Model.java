/*
 * Holds the reply to saving a daily reward: status, message, earned points, claim state, the last
 * claimed day, an ad value and a user token. Every field is a String, so a missing key leaves it
 * null. Serializable lets the object go through Java serialization.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyRewards_Save_Model implements Serializable {

    @Expose
    private String earningPoint;

    @Expose
    private String isShowAds;

    @Expose
    private String isTodayClaimed;

    @Expose
    private String lastClaimedDay;

    @Expose
    private String message;

    @Expose
    private String status;

    @SerializedName("tigerInApp")
    private String tigerInApp;

    @Expose
    private String userToken;

    /**
     * Plain accessors: each returns the field as Gson left it, null when the reply omitted that
     * key.
     */
    public String getEarningPoint() {
        return earningPoint;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getIsTodayClaimed() {
        return isTodayClaimed;
    }

    public String getLastClaimedDay() {
        return lastClaimedDay;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setIsTodayClaimed(String isTodayClaimed) {
        this.isTodayClaimed = isTodayClaimed;
    }

    public void setLastClaimedDay(String lastClaimedDay) {
        this.lastClaimedDay = lastClaimedDay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
