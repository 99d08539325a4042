/*
 * Holds one task row parsed by Gson: a title, a description, an icon, its id, and two point
 * values, points and shareTaskPoint.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOfferListItem_Model {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("icon")
    @Expose
    private String icon;

    /**
     * Both point values are strings, so a JSON number such as 20 reads as "20" and totals need
     * parsing. A missing key gives null.
     */
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("shareTaskPoint")
    @Expose
    private String shareTaskPoint;

    /** The task's id: the "taskId" of its details screen. */
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getPoints() {
        return points;
    }

    public String getShareTaskPoint() {
        return shareTaskPoint;
    }
}
