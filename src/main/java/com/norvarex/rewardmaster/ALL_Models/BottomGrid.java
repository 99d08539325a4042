/*
 * Holds one grid item from a JSON reply: a title, an image, a URL, a package name, a screen number
 * and ids. Gson fills the fields and the getters read them back. Each @SerializedName repeats the
 * Java name, so the JSON key stays fixed even if a field is renamed.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class BottomGrid {

    @SerializedName("eventName")
    private String eventName;

    @SerializedName("image")
    private String image;

    @SerializedName("id")
    private String id;

    @SerializedName("packageName")
    private String packageName;

    /**
     * Kept as a String, so a JSON number such as 3 is read as "3". Callers must parse it before
     * any numeric comparison.
     */
    @SerializedName("screenNo")
    private String screenNo;

    @SerializedName("taskId")
    private String taskId;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Plain accessors: a key missing from the reply leaves its field null, and the getter returns
     * that null.
     */
    public String getEventName() {
        return eventName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
