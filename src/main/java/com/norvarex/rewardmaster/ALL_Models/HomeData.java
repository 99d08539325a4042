/*
 * Describes one home-screen section as read by Gson, with every key named explicitly through
 * @SerializedName. A section carries two separate lists of HomeDataItem, data and gridData,
 * alongside layout and display settings such as columnCount, bgColor and isViewAll, all kept as
 * strings. The class only stores values and checks nothing, so a list missing from the JSON stays
 * null rather than empty.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {

	@SerializedName("icon")
	private String icon;

	/**
	 * gridData and data are independent keys, and filling one leaves the other null, so a reader
	 * should check whichever list it uses.
	 */
	@SerializedName("gridData")
	private List<HomeDataItem> gridData;

	@SerializedName("title")
	private String title;

	@SerializedName("isBorder")
	private String isBorder;

	@SerializedName("type")
	private String type;

	@SerializedName("displayImage")
	private String displayImage;

	@SerializedName("bgColor")
	private String bgColor;

	@SerializedName("data")
	private List<HomeDataItem> data;

	@SerializedName("screenNo")
	private String screenNo;

	@SerializedName("isViewAll")
	private String isViewAll;

	@SerializedName("url")
	private String url;

	@SerializedName("image")
	private String image;

	/**
	 * count, columnCount and isShowCount arrive as text, so a caller needing a number must parse
	 * it and decide what to do on null or a non-numeric value.
	 */
	@SerializedName("count")
	private String count;

	@SerializedName("columnCount")
	private String columnCount;

	@SerializedName("isShowCount")
	private String isShowCount;

	public String getBgColor() {
		return bgColor;
	}

	public String getColumnCount() {
		return columnCount;
	}

	public String getCount() {
		return count;
	}

	public List<HomeDataItem> getData() {
		return data;
	}

	public String getDisplayImage() {
		return displayImage;
	}

	public List<HomeDataItem> getGridData() {
		return gridData;
	}

	public String getIcon() {
		return icon;
	}

	public String getImage() {
		return image;
	}

	public String getIsBorder() {
		return isBorder;
	}

	public String getIsShowCount() {
		return isShowCount;
	}

	public String getIsViewAll() {
		return isViewAll;
	}

	public String getScreenNo() {
		return screenNo;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setColumnCount(String columnCount) {
		this.columnCount = columnCount;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * Keeps the given list by reference, with no copy, so later edits to it show through getData.
	 */
	public void setData(List<HomeDataItem> data) {
		this.data = data;
	}

	public void setDisplayImage(String displayImage) {
		this.displayImage = displayImage;
	}

	public void setGridData(List<HomeDataItem> gridData) {
		this.gridData = gridData;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsBorder(String isBorder) {
		this.isBorder = isBorder;
	}

	public void setIsShowCount(String isShowCount) {
		this.isShowCount = isShowCount;
	}

	public void setIsViewAll(String isViewAll) {
		this.isViewAll = isViewAll;
	}

	public void setScreenNo(String screenNo) {
		this.screenNo = screenNo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
