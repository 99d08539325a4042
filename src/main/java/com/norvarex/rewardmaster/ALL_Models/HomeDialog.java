/*
 * Maps a JSON object through Gson onto eight string fields, the same keys as TopAds: image,
 * screenNo, title, url, id, taskId, eventName and packageName. The fields are private and no
 * accessors are declared, so only reflection reads or writes them.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeDialog {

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

    @SerializedName("taskId")
    @Expose
    private String taskId;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("eventName")
    @Expose
    private String eventName;

    @SerializedName("packageName")
    @Expose
    private String packageName;
}
