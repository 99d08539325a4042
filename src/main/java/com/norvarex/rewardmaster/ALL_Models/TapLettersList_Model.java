/*
 * A plain holder of twelve String fields with matching getters and setters and no annotations or
 * logic. It serves as the single nested data object of TapLetters_Model.
 */
package com.norvarex.rewardmaster.ALL_Models;

public class TapLettersList_Model {

    private String adId,deviceName,entryDate,id,isAttempted,points,text,timer,updateDate,userId,winningPoints,ipAddress;

    /**
     * Getters return whatever was parsed, and any key missing from the JSON leaves its field null.
     */
    public String getAdId() {
        return adId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIsAttempted() {
        return isAttempted;
    }

    public String getPoints() {
        return points;
    }

    public String getText() {
        return text;
    }

    public String getTimer() {
        return timer;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsAttempted(String isAttempted) {
        this.isAttempted = isAttempted;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }
}
