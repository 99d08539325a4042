/*
 * A plain data holder that Gson fills from one JSON object, matching each JSON key to a field
 * through its @SerializedName annotation. Every member is a private field with a matching getter
 * and setter, and there is no logic or validation. Apart from the int checkSpinNum and the data
 * list, every value is kept as a String, so numbers, flags and dates arrive as text for callers to
 * parse or compare. Nothing is shared between instances, and the only order of calls required is
 * to read values after deserialization has finished.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Gson can create the instance through it and
 * then set the private fields by reflection.
 */
public class SpinResponse_Model {
    @SerializedName("adFailUrl")
    private String adFailUrl ;

    @SerializedName("backgroundImage")
    private String backgroundImage ;

    @SerializedName("buttonImage")
    private String buttonImage ;

    @SerializedName("buttonTextColor")
    private String buttonTextColor ;

    /**
     * This field is an int rather than a String. A missing key leaves it at 0, and a non-numeric
     * JSON value makes Gson parsing fail instead of being stored as text.
     */
    @SerializedName("checkSpinNum")
    private int checkSpinNum ;

    /**
     * The annotation binds the snake_case key daily_spinner_limit to this camel-case field.
     * Without it, Gson's default naming would look for a key spelled dailySpinnerLimit and leave
     * this field null.
     */
    @SerializedName("daily_spinner_limit")
    private String dailySpinnerLimit ;

    /**
     * The JSON array under data becomes a list of SpinListResponse_Model. If the key is absent or
     * null, the field stays null rather than becoming an empty list, so readers should check
     * before iterating.
     */
    @SerializedName("data")
    private List<SpinListResponse_Model> data ;

    @SerializedName("earningPoint")
    private String earningPoint ;

    @SerializedName("encrypt")
    private String encrypt ;

    @SerializedName("isShowAds")
    private String isShowAds ;

    @SerializedName("isTodayTaskCompleted")
    private String isTodayTaskCompleted ;

    @SerializedName("isWatchWebsite")
    private String isWatchWebsite ;

    @SerializedName("labelBackgroundImage")
    private String labelBackgroundImage ;

    @SerializedName("lastDate")
    private String lastDate ;

    @SerializedName("message")
    private String message ;

    @SerializedName("point")
    private String point ;

    /**
     * The annotation maps the snake_case key remain_spin onto this field. Its value stays a String
     * even when the server sends a count.
     */
    @SerializedName("remain_spin")
    private String remainSpin ;

    @SerializedName("spinImage")
    private String spinImage ;

    @SerializedName("spinTime")
    private String spinTime ;

    @SerializedName("status")
    private String status ;

    @SerializedName("taskButton")
    private String taskButton ;

    @SerializedName("taskId")
    private String taskId ;

    @SerializedName("taskNote")
    private String taskNote ;

    @SerializedName("tigerInApp")
    private String tigerInApp ;

    @SerializedName("timerTextColor")
    private String timerTextColor ;

    @SerializedName("todayDate")
    private String todayDate ;

    @SerializedName("userToken")
    private String userToken ;

    @SerializedName("watchWebsiteTime")
    private String watchWebsiteTime ;

    @SerializedName("watchWebsiteUrl")
    private String watchWebsiteUrl ;

    /**
     * Each getter returns the field exactly as parsed, with no default, so any key the response
     * leaves out reads back as null.
     */
    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    /**
     * A missing key returns 0, which cannot be told apart from a sent value of 0.
     */
    public int getCheckSpinNum() {
        return checkSpinNum;
    }

    public String getDailySpinnerLimit() {
        return dailySpinnerLimit;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this model.
     */
    public List<SpinListResponse_Model> getData() {
        return data;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public String getIsWatchWebsite() {
        return isWatchWebsite;
    }

    public String getLabelBackgroundImage() {
        return labelBackgroundImage;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPoint() {
        return point;
    }

    public String getRemainSpin() {
        return remainSpin;
    }

    public String getSpinImage() {
        return spinImage;
    }

    public String getSpinTime() {
        return spinTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskButton() {
        return taskButton;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWatchWebsiteTime() {
        return watchWebsiteTime;
    }

    public String getWatchWebsiteUrl() {
        return watchWebsiteUrl;
    }

    /**
     * Setters only assign. None of them validates, trims or converts, so null or empty values are
     * stored as given.
     */
    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCheckSpinNum(int checkSpinNum) {
        this.checkSpinNum = checkSpinNum;
    }

    public void setDailySpinnerLimit(String dailySpinnerLimit) {
        this.dailySpinnerLimit = dailySpinnerLimit;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also show through getData.
     */
    public void setData(List<SpinListResponse_Model> data) {
        this.data = data;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public void setIsWatchWebsite(String isWatchWebsite) {
        this.isWatchWebsite = isWatchWebsite;
    }

    public void setLabelBackgroundImage(String labelBackgroundImage) {
        this.labelBackgroundImage = labelBackgroundImage;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRemainSpin(String remainSpin) {
        this.remainSpin = remainSpin;
    }

    public void setSpinImage(String spinImage) {
        this.spinImage = spinImage;
    }

    public void setSpinTime(String spinTime) {
        this.spinTime = spinTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskButton(String taskButton) {
        this.taskButton = taskButton;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setTimerTextColor(String timerTextColor) {
        this.timerTextColor = timerTextColor;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWatchWebsiteTime(String watchWebsiteTime) {
        this.watchWebsiteTime = watchWebsiteTime;
    }

    public void setWatchWebsiteUrl(String watchWebsiteUrl) {
        this.watchWebsiteUrl = watchWebsiteUrl;
    }
}
