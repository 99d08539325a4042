/*
 * Holds one slider entry parsed by Gson: an image, a title, and the screenNo, url and id keys.
 * These are five of the eight keys GamesDataList_Model carries; taskId, eventName and packageName
 * are absent here.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeSlider_Model {

    @SerializedName("image")
    @Expose
    private String image;

    /** Where a tap on the banner leads, as General_Class.openScreen takes it. */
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

    public String getImage() {
        return image;
    }
}
