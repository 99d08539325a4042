/*
 * Holds one row as Gson maps it from twenty-three string keys. A reply that omits a key leaves
 * that getter returning null, so any getter may be null for a given row. All values, amounts and
 * dates included, are strings, so arithmetic or date handling needs parsing first.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the point history, the withdraw history or a payment. couponCode and icone come
 * with point history rows, couponeCode and icon with withdraw rows.
 */
public class PointListItem_Model {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * icon and icone are separate keys, as are couponCode and couponeCode. Gson matches the exact
     * spelling, so reading the wrong one of a pair returns null.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("icone")
    @Expose
    private String icone;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("campaignName")
    @Expose
    private String campaignName;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * entryDate and deliveryDate stay in the text form the server sends; nothing here parses them.
     */
    @SerializedName("entryDate")
    @Expose
    private String entryDate;

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    /**
     * points and amount are text: a JSON number such as 50 is read as "50", and a sum needs
     * Integer.parseInt or similar first.
     */
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    @SerializedName("couponeCode")
    @Expose
    private String couponeCode;

    @SerializedName("txnID")
    @Expose
    private String txnID;

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    /**
     * The key keeps its underscore, so the JSON must send withdraw_type with exactly that
     * spelling.
     */
    @SerializedName("withdraw_type")
    @Expose
    private String withdraw_type;

    /**
     * This is the only field with a setter, so code can record a ticket id on a row after parsing.
     * The new value replaces whatever the JSON gave.
     */
    @SerializedName("raisedTicketId")
    @Expose
    private String raisedTicketId;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * isDeliverd is a string flag matched by its exact spelling, and callers compare its text.
     */
    @SerializedName("isDeliverd")
    @Expose
    private String isDeliverd;

    @SerializedName("emailID")
    @Expose
    private String emailID;

    @SerializedName("paymentFrom")
    @Expose
    private String paymentFrom;

    @SerializedName("amount")
    @Expose
    private String amount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcone() {
        return icone;
    }

    public String getImage() {
        return image;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponeCode() {
        return couponeCode;
    }

    public String getTxnID() {
        return txnID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getWithdraw_type() {
        return withdraw_type;
    }

    public String getRaisedTicketId() {
        return raisedTicketId;
    }

    public void setRaisedTicketId(String raisedTicketId) {
        this.raisedTicketId = raisedTicketId;
    }

    public String getComment() {
        return comment;
    }

    public String getIsDeliverd() {
        return isDeliverd;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getPaymentFrom() {
        return paymentFrom;
    }

    public String getAmount() {
        return amount;
    }
}
