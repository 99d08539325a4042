package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One withdraw option. minPoint is parsed as an int and regxPattern is matched as a Java regex.
 */
public class WithdrawSubTypeItem_Model {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("minPoint")
    @Expose
    private String minPoint;

    @SerializedName("inputType")
    @Expose
    private String inputType;

    @SerializedName("hintName")
    @Expose
    private String hintName;

    @SerializedName("regxPattern")
    @Expose
    private String regxPattern;

    @SerializedName("enteredText")
    @Expose
    private String enteredText;

    @SerializedName("screenNo")
    @Expose
    private String screenNo;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("taskId")
    @Expose
    private String taskId;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getHintName() {
        return hintName;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public String getRegxPattern() {
        return regxPattern;
    }

    public void setRegxPattern(String regxPattern) {
        this.regxPattern = regxPattern;
    }

    public String getEnteredText() {
        return enteredText;
    }

    public void setEnteredText(String enteredText) {
        this.enteredText = enteredText;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
