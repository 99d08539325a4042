/*
 * Holds one task-offer listing response as Gson reads it: status and message, the paged taskOffers
 * list with its page and count fields, a separate horizontal task list with its label, slider and
 * banner data, and a nested TopAds object. Gson fills fields by reflection with each field name as
 * the JSON key, and the getters and setters only pass values through. The count fields are boxed
 * Long, so an absent key gives null and unboxing it into a long throws NullPointerException.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskOfferListResponse_Model {
    @Expose
    private String status;
    @Expose
    private String message;
    @Expose
    private String horizontalTaskLabel;
    /**
     * Same item type as taskOffers but read from its own key into a separate list.
     */
    @Expose
    private List<TaskOfferListItem_Model> horizontalTaskList;

    public TopAds getTopAds() {
        return topAds;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    /**
     * Parsed into a nested TopAds object; null when the key is absent.
     */
    @Expose
    private TopAds topAds;

        public String getTopBannerImage() {
        return topBannerImage;
    }

    public void setTopBannerImage(String topBannerImage) {
        this.topBannerImage = topBannerImage;
    }

    public String getTopBannerImageScreenNo() {
        return topBannerImageScreenNo;
    }

    public void setTopBannerImageScreenNo(String topBannerImageScreenNo) {
        this.topBannerImageScreenNo = topBannerImageScreenNo;
    }

    @Expose
    private String topBannerImage;
    @Expose
    private String topBannerImageScreenNo;

    public String getHorizontalTaskLabel() {
        return horizontalTaskLabel;
    }

    public void setHorizontalTaskLabel(String horizontalTaskLabel) {
        this.horizontalTaskLabel = horizontalTaskLabel;
    }

    public List<TaskOfferListItem_Model> getHorizontalTaskList() {
        return horizontalTaskList;
    }

    public void setHorizontalTaskList(List<TaskOfferListItem_Model> horizontalTaskList) {
        this.horizontalTaskList = horizontalTaskList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    @Expose
    private String earningPoint;



    @Expose
    private String bgColor;
    @Expose
    private String adFailUrl;
    @Expose
    private String userToken;
    @Expose
    private List<HomeSlider_Model> homeSlider;
    /**
     * currentPage is a String while totalPage is a Long, so testing for the last page means
     * converting one side first, for example parsing "3" to 3 before comparing it with totalPage.
     */
    @Expose
    private String currentPage;

    @SerializedName("taskOffers")
    private List<TaskOfferListItem_Model> taskOffers;
    /**
     * Gson reads a JSON number into these Long fields and also parses a quoted numeric string such
     * as "5"; non-numeric text makes parsing fail.
     */
    @Expose
    private Long totalPage;
    @Expose
    private Long totalIteam;
    @Expose
    private Long allTaskCount;
    @Expose
    private Long highPointTaskCount;

    public String getHomeNote() {
        return homeNote;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    @Expose
    private String homeNote;

    public void setTaskOffers(List<TaskOfferListItem_Model> taskOffers) {
        this.taskOffers = taskOffers;
    }

    /**
     * Null when the key is absent; unbox only after a null check.
     */
    public Long getAllTaskCount() {
        return allTaskCount;
    }

    public void setAllTaskCount(Long allTaskCount) {
        this.allTaskCount = allTaskCount;
    }

    public Long getHighPointTaskCount() {
        return highPointTaskCount;
    }

    public void setHighPointTaskCount(Long highPointTaskCount) {
        this.highPointTaskCount = highPointTaskCount;
    }




    @Expose
    private String tigerInApp;

    @Expose
    private String screenNo;

    public String getScreenNo() {
        return screenNo;
    }
    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }


    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it alter this
     * object's list.
     */
    public List<TaskOfferListItem_Model> getTaskOffers() { return taskOffers; }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<HomeSlider_Model> getHomeSlider() {
        return homeSlider;
    }

    public void setHomeSlider(List<HomeSlider_Model> homeSlider) {
        this.homeSlider = homeSlider;
    }


    public String getAdFailUrl() {
        return adFailUrl;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public Long getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Long totalPage) {
        this.totalPage = totalPage;
    }

    public Long getTotalIteam() {
        return totalIteam;
    }

    public void setTotalIteam(Long totalIteam) {
        this.totalIteam = totalIteam;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after its accessors; field order in the class body has no effect on parsing.
     */
    @Expose
    private String url;
}
