/*
 * Carries a games-list response: a list of GamesDataList_Model entries plus display, status and
 * token strings. Each value is read and written through a plain getter/setter pair with no checks.
 * Fields start null, so data can be null rather than an empty list.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamesResponse_Model {

	private List<GamesDataList_Model> data;
	private String displayImage;
	private String encrypt;
	private String isShowAds;
	private String message;
	private String status;
	@SerializedName("tigerInApp")
	private String tigerInApp;
	private String title;
	private TopAds topAds;
	private String type;
	@SerializedName("userToken")
	private String userToken;

	/**
	 * Stores the caller's list itself, so later edits to that list show through getData.
	 */
	public void setData(List<GamesDataList_Model> data){
		this.data = data;
	}

	public List<GamesDataList_Model> getData(){
		return data;
	}

	public void setDisplayImage(String displayImage){
		this.displayImage = displayImage;
	}

	public String getDisplayImage(){
		return displayImage;
	}

	public void setEncrypt(String encrypt){
		this.encrypt = encrypt;
	}

	public String getEncrypt(){
		return encrypt;
	}

	public void setIsShowAds(String isShowAds){
		this.isShowAds = isShowAds;
	}

	public String getIsShowAds(){
		return isShowAds;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setTigerInApp(String tigerInApp){
		this.tigerInApp = tigerInApp;
	}

	public String getTigerInApp(){
		return tigerInApp;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setTopAds(TopAds topAds){
		this.topAds = topAds;
	}

	public TopAds getTopAds(){
		return topAds;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setUserToken(String userToken){
		this.userToken = userToken;
	}

	public String getUserToken(){
		return userToken;
	}
}
