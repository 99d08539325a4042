/*
 * Holds the reply for a game round, which Gson reads by key. It mixes account values (status,
 * message, token, earned points) with game settings, counters, dates, ad values and task text,
 * plus a nested GuideInfo_Model. Every value except the nested object is a String, so callers
 * parse numbers and flags themselves. Getters and setters only read and write the fields.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorResponse_Model {

    @Expose
    private String earningPoint;

    @Expose
    private String status;

    @Expose
    private String userToken;

    @Expose
    private String message;

    @SerializedName("animTime")
    private String animTime;

    @SerializedName("id")
    private String id;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("winningPoints")
    private String winningPoints;

    @SerializedName("remainGameCount")
    private String remainGameCount;

    @SerializedName("screenNo")
    private String screenNo;

    @SerializedName("totalGameCount")
    private String totalGameCount;

    @SerializedName("taskId")
    private String taskId;

    /**
     * The key is "Guideinfo" with a capital G, since Gson matches keys by exact case. The value is
     * a nested object parsed into GuideInfo_Model, and it stays null if the key is absent.
     */
    @SerializedName("Guideinfo")
    private GuideInfo_Model guideInfoModel;

    @SerializedName("lastDate")
    private String lastDate;

    /**
     * A String, not a number, so any arithmetic on this timer needs a parse first, and a missing
     * key gives null.
     */
    @SerializedName("nextGameTimer")
    private String nextGameTimer;

    @SerializedName("adspoint")
    private String adspoint;

    /**
     * A String and not a boolean: a JSON true arrives as the text "true", so callers must compare
     * text, not test a flag.
     */
    @SerializedName("isAdsshow")
    private String isAdsshow;

    /**
     * The keys "Scoreincrese", "NextDate" and "GETISTodayCompletedTask" keep their odd spelling
     * and capitals. The JSON must match them exactly, or these fields stay null.
     */
    @SerializedName("Scoreincrese")
    private String Scoreincrese;

    @SerializedName("NextDate")
    private String NextDate;

    @SerializedName("GETISTodayCompletedTask")
    private String GETISTodayCompletedTask;

    @SerializedName("targetScore")
    private String targetScore;

    @SerializedName("taskNote")
    private String taskNote;

    @SerializedName("taskButton")
    private String taskButton;

    @SerializedName("taskUrl")
    private String taskUrl;

    @SerializedName("todayDate")
    private String todayDate;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    /**
     * A missing "tigerInApp" key leaves this null, like every other field here.
     */
    @SerializedName("tigerInApp")
    private String tigerInApp;

    public String getAdspoint() {
        return adspoint;
    }

    public String getAnimTime() {
        return animTime;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getGETISTodayCompletedTask() {
        return GETISTodayCompletedTask;
    }

    public GuideInfo_Model getGuideInfoModel() {
        return guideInfoModel;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsAdsshow() {
        return isAdsshow;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getMessage() {
        return message;
    }

    public String getNextDate() {
        return NextDate;
    }

    public String getNextGameTimer() {
        return nextGameTimer;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public String getScoreincrese() {
        return Scoreincrese;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetScore() {
        return targetScore;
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

    public String getTaskUrl() {
        return taskUrl;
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

    public String getTotalGameCount() {
        return totalGameCount;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setAdspoint(String adspoint) {
        this.adspoint = adspoint;
    }

    public void setAnimTime(String animTime) {
        this.animTime = animTime;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setGETISTodayCompletedTask(String GETISTodayCompletedTask) {
        this.GETISTodayCompletedTask = GETISTodayCompletedTask;
    }

    public void setGuideInfoModel(GuideInfo_Model guideInfoModel) {
        this.guideInfoModel = guideInfoModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAdsshow(String isAdsshow) {
        this.isAdsshow = isAdsshow;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The parameter shadows the capitalised field, which is why the assignment needs "this.".
     */
    public void setNextDate(String NextDate) {
        this.NextDate = NextDate;
    }

    public void setNextGameTimer(String nextGameTimer) {
        this.nextGameTimer = nextGameTimer;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    /**
     * Writes the capitalised field Scoreincrese, which Gson maps to the key "Scoreincrese".
     */
    public void setScoreincrese(String Scoreincrese) {
        this.Scoreincrese = Scoreincrese;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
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

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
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

    public void setTotalGameCount(String totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }
}
