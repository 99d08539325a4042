/*
 * Wraps the whole withdrawal-types response. Gson maps the top-level status, message and token
 * strings, a "type" array whose elements become Withdraw_TypeItem_Model objects, and an embedded
 * topAds object. Any key absent from the JSON leaves its field null, the list included.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Withdraw_Type_Model {

	@SerializedName("advFailLink")
	private String advFailLink;

	@SerializedName("tigerInApp")
	private String tigerInApp;

	/**
	 * earningPoint is text, so any arithmetic on it needs parsing by the caller.
	 */
	@SerializedName("earningPoint")
	private String earningPoint;

	/**
	 * Despite the singular key, "type" must be a JSON array, or Gson cannot decode it into this
	 * List.
	 */
	@SerializedName("type")
	private List<Withdraw_TypeItem_Model> type;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	@Expose
	private TopAds topAds;

	@SerializedName("userToken")
	private String userToken;

	public String getAdvFailLink(){
		return advFailLink;
	}

	public String getEarningPoint(){
		return earningPoint;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}

	public String getTigerInApp(){
		return tigerInApp;
	}

	public TopAds getTopAds(){
		return topAds;
	}

	public List<Withdraw_TypeItem_Model> getType(){
		return type;
	}

	public String getUserToken(){
		return userToken;
	}

	public void setAdvFailLink(String advFailLink) {
		this.advFailLink = advFailLink;
	}

	public void setEarningPoint(String earningPoint) {
		this.earningPoint = earningPoint;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTigerInApp(String tigerInApp) {
		this.tigerInApp = tigerInApp;
	}

	public void setTopAds(TopAds topAds) {
		this.topAds = topAds;
	}

	public void setType(List<Withdraw_TypeItem_Model> type) {
		this.type = type;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
}
