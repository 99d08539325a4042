/*
 * Holds the daily bonus reply: a list of day entries, whether today is claimed, the last claimed
 * day, and website-viewing settings. Gson fills it from JSON. Every value is a String except the
 * list of BonusData.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyBonus {

    /**
     * Null if the "data" key is missing, empty if the reply holds []. Callers should check both
     * before indexing.
     */
    @SerializedName("data")
    private List<BonusData> data;

    @SerializedName("isTodayClaimed")
    private String isTodayClaimed;

    @SerializedName("isWatchWebsite")
    private String isWatchWebsite;

    /**
     * Kept as a String, so a numeric JSON value such as 30 arrives as "30" and needs parsing
     * before use.
     */
    @SerializedName("watchWebsiteTime")
    private String watchWebsiteTime;

    @SerializedName("watchWebsiteUrl")
    private String watchWebsiteUrl;

    @SerializedName("lastClaimedDay")
    private String lastClaimedDay;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this object.
     */
    public List<BonusData> getData() {
        return data;
    }

    public String getIsTodayClaimed() {
        return isTodayClaimed;
    }

    public String getIsWatchWebsite() {
        return isWatchWebsite;
    }

    public String getLastClaimedDay() {
        return lastClaimedDay;
    }

    public String getWatchWebsiteTime() {
        return watchWebsiteTime;
    }

    public String getWatchWebsiteUrl() {
        return watchWebsiteUrl;
    }

    public void setData(List<BonusData> data) {
        this.data = data;
    }

    public void setIsTodayClaimed(String isTodayClaimed) {
        this.isTodayClaimed = isTodayClaimed;
    }

    public void setIsWatchWebsite(String isWatchWebsite) {
        this.isWatchWebsite = isWatchWebsite;
    }

    public void setLastClaimedDay(String lastClaimedDay) {
        this.lastClaimedDay = lastClaimedDay;
    }

    public void setWatchWebsiteTime(String watchWebsiteTime) {
        this.watchWebsiteTime = watchWebsiteTime;
    }

    public void setWatchWebsiteUrl(String watchWebsiteUrl) {
        this.watchWebsiteUrl = watchWebsiteUrl;
    }
}
