package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

/**
 * One block of the spin wheel: its id (sent back with the spin), its points and its colour.
 */
public class SpinListResponse_Model {
    @SerializedName("id")
    private String id;

    @SerializedName("points")
    private String points;

    @SerializedName("color")
    private String color;

    public String getId() {
        return id;
    }

    public String getPoints() {
        return points;
    }

    public String getColor() {
        return color;
    }
}
