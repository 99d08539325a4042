/*
 * Holds one withdrawal option decoded from JSON by Gson, which fills the private fields through
 * their @SerializedName keys and exposes them through plain getters and setters. These objects are
 * the list elements held by Withdraw_Type_Model.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class Withdraw_TypeItem_Model{

	/**
	 * The JSON key "note" lands in summary and "title" in WithdrawalTitle, so field names can
	 * change freely but the annotation values must match the payload.
	 */
	@SerializedName("note")
	private String summary;

	@SerializedName("logo")
	private String logo;

	@SerializedName("title")
	private String WithdrawalTitle;

	@SerializedName("type")
	private String type;

	@SerializedName("background")
	private String background;

	/**
	 * isActive arrives as a String, not a boolean, so callers must compare text, and a missing key
	 * leaves it null.
	 */
	@SerializedName("isActive")
	private String isActive;

	public String getBackground(){
		return background;
	}

	public String getIsActive(){
		return isActive;
	}

	public String getLogo(){
		return logo;
	}

	public String getSummary(){
		return summary;
	}

	public String getType(){
		return type;
	}

	public String getWithdrawalTitle(){
		return WithdrawalTitle;
	}

	public void setBackground(String backgroundUrl) {
		this.background = backgroundUrl;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWithdrawalTitle(String withdrawalTitle) {
		this.WithdrawalTitle = withdrawalTitle;
	}

}
