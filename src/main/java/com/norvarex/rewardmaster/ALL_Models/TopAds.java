/*
 * Holds one entry parsed by Gson with the same eight string keys as GamesDataList_Model and
 * HomeDialog: image, title, screenNo, url, id, taskId, eventName and packageName.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopAds {

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("screenNo")
    @Expose
    private String screenNo;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Every field is a plain string with only a getter, and a key the reply leaves out makes its
     * getter return null.
     */
    @SerializedName("taskId")
    @Expose
    private String taskId;

    @SerializedName("eventName")
    @Expose
    private String eventName;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    public String getImage() {
        return image;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getTitle() {
        return title;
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
