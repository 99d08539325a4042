/*
 * Maps a history reply: the shared status, message, userToken, earningPoint and tigerInApp keys,
 * one payment row, a shareText and upiImage, and a page of rows with a page count. Both payment
 * and every entry in data use PointListItem_Model, so one row type serves both.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointHistory_Model {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("tigerInApp")
    @Expose
    private String tigerInApp;

    @SerializedName("payment")
    @Expose
    private PointListItem_Model payment;

    @SerializedName("shareText")
    @Expose
    private String shareText;

    @SerializedName("upiImage")
    @Expose
    private String upiImage;

    /** One page of history rows, newest first; totalPage is the number of pages. */
    @SerializedName("data")
    @Expose
    private List<PointListItem_Model> data;

    /**
     * This is a boxed Long, so a reply without totalPage leaves it null. Unboxing that null, for
     * instance in a comparison with an int page number, throws NullPointerException.
     */
    @SerializedName("totalPage")
    @Expose
    private Long totalPage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public PointListItem_Model getPayment() {
        return payment;
    }

    public String getShareText() {
        return shareText;
    }

    public String getUpiImage() {
        return upiImage;
    }

    public List<PointListItem_Model> getData() {
        return data;
    }

    public Long getTotalPage() {
        return totalPage;
    }
}
