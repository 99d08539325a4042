/*
 * Holds one entry of the withdraw list in WithdrawSubType_Model, filled by Gson from the JSON keys
 * named on each field. Every value is a string, and any key the reply omits stays null. Besides
 * the input rules for the entry, it carries navigation data (screenNo, url, taskId, packageName)
 * of the same kinds General_Class.openScreen takes.
 */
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

    /**
     * type is compared as text. General_Class.pattern, a 10-digit number starting with 6 to 9, is
     * documented for type "1".
     */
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

    /**
     * Because this is parsed as an int, "500" gives 500, but null, "" or "50.5" throws
     * NumberFormatException, so the value must be checked before parsing.
     */
    @SerializedName("minPoint")
    @Expose
    private String minPoint;

    @SerializedName("inputType")
    @Expose
    private String inputType;

    @SerializedName("hintName")
    @Expose
    private String hintName;

    /**
     * Because this is compiled as a Java regex, a null value throws NullPointerException and a
     * malformed one throws PatternSyntaxException before any text is matched.
     */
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

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getInputType() {
        return inputType;
    }

    public String getHintName() {
        return hintName;
    }

    public String getRegxPattern() {
        return regxPattern;
    }

    public String getEnteredText() {
        return enteredText;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPackageName() {
        return packageName;
    }
}
