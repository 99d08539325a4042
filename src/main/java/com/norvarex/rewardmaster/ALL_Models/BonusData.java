/*
 * Holds one day's entry of a daily bonus list read from JSON. Gson fills "day_points" and "day_id"
 * into two String fields, so numbers arrive as text.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class BonusData {

    @SerializedName("day_points")
    private String dayPoints;

    @SerializedName("day_id")
    private String dayId;

    public String getDayId() {
        return dayId;
    }

    public String getDayPoints() {
        return dayPoints;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    public void setDayPoints(String dayPoints) {
        this.dayPoints = dayPoints;
    }
}
