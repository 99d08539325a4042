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

    @SerializedName("entryDate")
    @Expose
    private String entryDate;

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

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

    @SerializedName("withdraw_type")
    @Expose
    private String withdraw_type;

    @SerializedName("raisedTicketId")
    @Expose
    private String raisedTicketId;

    @SerializedName("comment")
    @Expose
    private String comment;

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

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcone() {
        return icone;
    }

    public void setIcone(String icone) {
        this.icone = icone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponeCode() {
        return couponeCode;
    }

    public void setCouponeCode(String couponeCode) {
        this.couponeCode = couponeCode;
    }

    public String getTxnID() {
        return txnID;
    }

    public void setTxnID(String txnID) {
        this.txnID = txnID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(String withdraw_type) {
        this.withdraw_type = withdraw_type;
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsDeliverd() {
        return isDeliverd;
    }

    public void setIsDeliverd(String isDeliverd) {
        this.isDeliverd = isDeliverd;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getPaymentFrom() {
        return paymentFrom;
    }

    public void setPaymentFrom(String paymentFrom) {
        this.paymentFrom = paymentFrom;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
