/*
 * Holds one entry parsed by Gson: points, a title, a btnName, and the screenNo, url, id, taskId,
 * eventName and packageName keys that GamesDataList_Model also has. Unlike GamesDataList_Model, it
 * has no image key.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MinimumWithdraw_Model {

    /**
     * points is text, not a number, so any numeric use needs parsing first. For example, "100" and
     * "100.0" are different strings.
     */
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("btnName")
    @Expose
    private String btnName;

    @SerializedName("screenNo")
    @Expose
    private String screenNo;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("taskId")
    @Expose
    private String taskId;

    @SerializedName("eventName")
    @Expose
    private String eventName;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    public String getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPackageName() {
        return packageName;
    }
}
