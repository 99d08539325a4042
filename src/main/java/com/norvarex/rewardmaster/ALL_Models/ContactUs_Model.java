/*
 * Holds one contact reply mapped from JSON by Gson through the @SerializedName keys. It carries
 * the status, message, userToken, earningPoint and tigerInApp keys it shares with
 * FinalPayResponseModel, then a query, its reply and a ticketId. There are no setters, so every
 * value comes from the parsed text.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUs_Model {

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

    /**
     * query, reply and ticketId are kept as text, so a ticketId sent as a JSON number is read as
     * its digits.
     */
    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("reply")
    @Expose
    private String reply;

    @SerializedName("ticketId")
    @Expose
    private String ticketId;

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

    public String getQuery() {
        return query;
    }

    public String getReply() {
        return reply;
    }

    public String getTicketId() {
        return ticketId;
    }
}
