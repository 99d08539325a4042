/*
 * A Gson-mapped response holder whose data key is a single TapLettersList_Model object, not a
 * list, alongside String-valued status, counter, timer and flag fields. Fields are bound in two
 * ways: those with @SerializedName read the key named in the annotation, and those marked only
 * @Expose read the key equal to their field name. Every member is a private field with a plain
 * getter and setter and no logic. Nothing is converted, so numeric values such as totalCount and
 * remainCount stay text for callers to parse.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TapLetters_Model {

    @SerializedName("adFailUrl")
    private String adFailUrl;

    /**
     * This holds one nested object. If the response sends an array under data, Gson parsing fails,
     * and if the key is absent the field is null.
     */
    @SerializedName("data")
    private TapLettersList_Model data;

    @SerializedName("earningPoint")
    private String earningPoint;

    @SerializedName("encrypt")
    private String encrypt;

    @Expose
    private String id;

    @SerializedName("isShowAds")
    private String isShowAds;

    @SerializedName("isTodayTaskCompleted")
    private String isTodayTaskCompleted;

    /**
     * The JSON key is all lowercase, and the field and its accessors keep that same spelling.
     */
    @SerializedName("isreverse")
    private String isreverse;

    @SerializedName("lastDate")
    private String lastDate;

    @SerializedName("lifeline")
    private String lifeline;

    @SerializedName("mainTimer")
    private String mainTimer;

    @SerializedName("message")
    private String message;

    @Expose
    private String packageName;

    /**
     * Kept as a String. Comparing counts as text orders "10" before "9", so parse both to numbers
     * before comparing against totalCount.
     */
    @SerializedName("remainCount")
    private String remainCount;

    @Expose
    private String screenNo;

    @SerializedName("status")
    private String status;

    @SerializedName("taskButton")
    private String taskButton;

    @Expose
    private String taskId;

    @SerializedName("taskNote")
    private String taskNote;

    @SerializedName("tigerInApp")
    private String tigerInApp;

    @Expose
    private String title;

    @SerializedName("todayDate")
    private String todayDate;

    /**
     * Same text form as remainCount. For example, "5" and "05" are different Strings but the same
     * number once parsed.
     */
    @SerializedName("totalCount")
    private String totalCount;

    @Expose
    private String url;

    @SerializedName("userToken")
    private String userToken;

    @SerializedName("winningPoints")
    private String winningPoints;

    public String getAdFailUrl() {
        return adFailUrl;
    }

    /**
     * Returns the nested object directly, so edits made through it change this model's data.
     */
    public TapLettersList_Model getData() {
        return data;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getId() {
        return id;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public String getIsreverse() {
        return isreverse;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLifeline() {
        return lifeline;
    }

    public String getMainTimer() {
        return mainTimer;
    }

    public String getMessage() {
        return message;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public String getScreenNo() {
        return screenNo;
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

    public String getTitle() {
        return title;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getUrl() {
        return url;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    /**
     * Stores the caller's object reference as is, so later changes to that object also show
     * through getData.
     */
    public void setData(TapLettersList_Model data) {
        this.data = data;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public void setIsreverse(String isreverse) {
        this.isreverse = isreverse;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLifeline(String lifeline) {
        this.lifeline = lifeline;
    }

    public void setMainTimer(String mainTimer) {
        this.mainTimer = mainTimer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }
}
