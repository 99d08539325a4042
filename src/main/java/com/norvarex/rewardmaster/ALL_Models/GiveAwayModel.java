/*
 * Maps a giveaway or payout response with Gson annotations and exposes each field through a getter
 * and setter pair. Several accessors are named differently from their fields: getResponse and
 * setResponse work on message, getResponse_status and setResponse_status on status, and
 * getHomeNote and setHomeNote on note, which is a separate field from notes. Amounts, points and
 * flags are stored as strings, and the two lists hold IconListItemModel and HomeDataItem entries.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiveAwayModel  {

	@SerializedName("socialMedia")
	private List<IconListItemModel> socialMedia;

	/**
	 * This amount, extraCost and the two lowestPayAmount fields are strings, so comparing them
	 * needs parsing first; each is null when its key is absent from the JSON.
	 */
	@Expose
	private String payableAmount;

	@Expose
	private String isShowAds;

	@Expose
	private String screenNo;

	@Expose
	private String couponPoints;

	@Expose
	private TopAds topAds;

	@Expose
	private String helpVideoUrl;

	@Expose
	private String message;

	@Expose
	private String status;

	@Expose
	private String upiBanner;

	@Expose
	private String recipientName;

	@SerializedName("tigerInApp")
	private String tigerInApp;

	@Expose
	private String notes;

	@Expose
	private String extraCost;

	/**
	 * Bound to the JSON key note and read through getHomeNote; notes above is a different key with
	 * its own accessors.
	 */
	@Expose
	private String note;

	@Expose
	private String earningPoint;

	@Expose
	private String btnName;

	@Expose
	private String lowestPayAmountForCost;

	/**
	 * Each giveaway code reuses HomeDataItem, so its entries are parsed with that class's key
	 * names.
	 */
	@Expose
	private List<HomeDataItem> giveawayCodeList;

	@Expose
	private String upiId;

	@Expose
	private String advFailLink;

	@Expose
	private String lowestPayAmount;

	@Expose
	private String userToken;

	public String getAdvFailLink(){
		return advFailLink;
	}

	public String getBtnName(){
		return btnName;
	}

	public String getCouponPoints(){
		return couponPoints;
	}

	public String getEarningPoint(){
		return earningPoint;
	}

	public String getExtraCost(){
		return extraCost;
	}

	public List<HomeDataItem> getGiveawayCodeList(){
		return giveawayCodeList;
	}

	public String getHelpVideoUrl(){
		return helpVideoUrl;
	}

	public String getHomeNote(){
		return note;
	}

	public String getIsShowAds(){
		return isShowAds;
	}

	public String getLowestPayAmount(){
		return lowestPayAmount;
	}

	public String getLowestPayAmountForCost(){
		return lowestPayAmountForCost;
	}

	public String getNotes(){
		return notes;
	}

	public String getPayableAmount(){
		return payableAmount;
	}

	public String getRecipientName(){
		return recipientName;
	}

	/**
	 * Returns the message field under another name, so the JSON key is message while code calls
	 * getResponse.
	 */
	public String getResponse(){
		return message;
	}

	/**
	 * Returns the status field; the underscore name pairs it with setResponse_status, not with a
	 * field of that name.
	 */
	public String getResponse_status(){
		return status;
	}

	public String getScreenNo(){
		return screenNo;
	}

	public List<IconListItemModel> getSocialMedia() {
		return socialMedia;
	}

	public String getTigerInApp() {
		return tigerInApp;
	}

	public TopAds getTopAds(){
		return topAds;
	}

	public String getUpiBanner(){
		return upiBanner;
	}

	public String getUpiId(){
		return upiId;
	}

	public String getUserToken(){
		return userToken;
	}

	public void setAdvFailLink(String advFailLink) {
		this.advFailLink = advFailLink;
	}

	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	public void setCouponPoints(String couponPoints) {
		this.couponPoints = couponPoints;
	}

	public void setEarningPoint(String earningPoint) {
		this.earningPoint = earningPoint;
	}

	public void setExtraCost(String extraCost) {
		this.extraCost = extraCost;
	}

	public void setGiveawayCodeList(List<HomeDataItem> giveawayCodeList) {
		this.giveawayCodeList = giveawayCodeList;
	}

	public void setHelpVideoUrl(String helpVideoUrl) {
		this.helpVideoUrl = helpVideoUrl;
	}

	public void setHomeNote(String note) {
		this.note = note;
	}

	public void setIsShowAds(String isShowAds) {
		this.isShowAds = isShowAds;
	}

	public void setLowestPayAmount(String lowestPayAmount) {
		this.lowestPayAmount = lowestPayAmount;
	}

	public void setLowestPayAmountForCost(String lowestPayAmountForCost) {
		this.lowestPayAmountForCost = lowestPayAmountForCost;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public void setResponse(String message) {
		this.message = message;
	}

	public void setResponse_status(String status) {
		this.status = status;
	}

	public void setScreenNo(String screenNo) {
		this.screenNo = screenNo;
	}

	public void setSocialMedia(List<IconListItemModel> socialMedia) {
		this.socialMedia = socialMedia;
	}

	public void setTigerInApp(String tigerInApp) {
		this.tigerInApp = tigerInApp;
	}

	public void setTopAds(TopAds topAds) {
		this.topAds = topAds;
	}

	public void setUpiBanner(String upiBanner) {
		this.upiBanner = upiBanner;
	}

	public void setUpiId(String upiId) {
		this.upiId = upiId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
}
