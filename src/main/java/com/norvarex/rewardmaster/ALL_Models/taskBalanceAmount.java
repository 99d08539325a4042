/*
 * Carries a set of string settings decoded by Gson from JSON. Each key is named exactly like its
 * field, so the lowercase class name and field names such as dataEndhom must stay in step with the
 * payload. Every value is a String, whether it holds a number, a URL or a flag, and any key
 * missing from the JSON leaves its field null. The class only stores and returns values, and
 * whoever reads them decides what they mean.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class taskBalanceAmount{

	@SerializedName("dataEndhom")
	private String dataEndhom;

	@SerializedName("homepointdata")
	private String homepointdata;

	@SerializedName("homeiddata")
	private String homeiddata;

	@SerializedName("eventName")
	private String eventName;

	/**
	 * siteUrl and packageName are passed through as given, and nothing here checks their form.
	 */
	@SerializedName("siteUrl")
	private String siteUrl;

	@SerializedName("titleLabel")
	private String titleLabel;

	@SerializedName("symbol")
	private String symbol;

	@SerializedName("report")
	private String report;

	/**
	 * screenIndex is text, so using it as a position needs parsing and a bounds check by the
	 * caller.
	 */
	@SerializedName("screenIndex")
	private String screenIndex;

	@SerializedName("packageName")
	private String packageName;

	/**
	 * showTaskBalancePopup is a String flag, and null means the key was absent, which callers must
	 * tell apart from an explicit value.
	 */
	@SerializedName("showTaskBalancePopup")
	private String showTaskBalancePopup;

	public String getDataEndhom(){
		return dataEndhom;
	}

	public String getHomepointdata(){
		return homepointdata;
	}

	public String getHomeiddata(){
		return homeiddata;
	}

	public String getEventName(){
		return eventName;
	}

	public String getSiteUrl(){
		return siteUrl;
	}

	public String getTitleLabel(){
		return titleLabel;
	}

	public String getSymbol(){
		return symbol;
	}

	public String getReport(){
		return report;
	}

	public String getScreenIndex(){
		return screenIndex;
	}

	public String getPackageName(){
		return packageName;
	}

	public String getShowTaskBalancePopup(){
		return showTaskBalancePopup;
	}

	public void setDataEndhom(String dataEndhom) {
		this.dataEndhom = dataEndhom;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setHomeiddata(String homeiddata) {
		this.homeiddata = homeiddata;
	}

	public void setHomepointdata(String homepointdata) {
		this.homepointdata = homepointdata;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public void setScreenIndex(String screenIndex) {
		this.screenIndex = screenIndex;
	}

	public void setShowTaskBalancePopup(String showTaskBalancePopup) {
		this.showTaskBalancePopup = showTaskBalancePopup;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setTitleLabel(String titleLabel) {
		this.titleLabel = titleLabel;
	}
}
