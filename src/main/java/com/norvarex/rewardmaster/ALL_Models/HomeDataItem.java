/*
 * Maps one entry of the HomeDataItem lists held by HomeData and GiveAwayModel, naming each JSON
 * key through @SerializedName. Every value, including ids, points, delays and flags, is stored as
 * a string. Each getter returns whatever Gson or a setter last stored, or null if nothing did.
 * Three fields, packageName, shareType and coupanCode, are public, so code can also read and write
 * them directly without the accessors.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class HomeDataItem {

	@SerializedName("btnName")
	private String btnName;

	@SerializedName("note")
	private String note;

	@SerializedName("taskId")
	private String taskId;

	/**
	 * This field is public and also has accessors, so direct writes elsewhere bypass
	 * setPackageName; both paths change the same value.
	 */
	@SerializedName("packageName")
	public String packageName;

	@SerializedName("type")
	private String type;

	@SerializedName("fullImage")
	private String fullImage;

	@SerializedName("bgColor")
	private String bgColor;

	@SerializedName("btnImg")
	private String btnImg;

	@SerializedName("screenNo")
	private String screenNo;

	/**
	 * points and point are separate JSON keys with separate fields and accessors, and reading one
	 * never falls back to the other.
	 */
	@SerializedName("points")
	private String points;

	@SerializedName("id")
	private String id;

	@SerializedName("offerid")
	private String offerid;

	/**
	 * Kept as text, so code that needs a numeric delay has to parse it and cope with null when the
	 * key is absent.
	 */
	@SerializedName("delay")
	private String delay;

	/**
	 * Separate from HomeData's isViewAll: this one is read per item, that one per section.
	 */
	@SerializedName("isViewAll")
	private String isViewAll;

	@SerializedName("iconBGColor")
	private String iconBGColor;

	@SerializedName("url")
	private String url;

	/**
	 * isActive, isBorder, isViewAll and isTodayTaskCompleted are string flags, so tests on them
	 * compare text rather than booleans.
	 */
	@SerializedName("isActive")
	private String isActive;

	@SerializedName("image")
	private String image;

	@SerializedName("taskCount")
	private String taskCount;

	/**
	 * textcolor, bgColor, iconBGColor and background are kept as raw strings, with no parsing or
	 * validation here.
	 */
	@SerializedName("textcolor")
	private String textcolor;

	@SerializedName("background")
	private String background;

	@SerializedName("point")
	private String point;

	@SerializedName("subTitle")
	private String subTitle;

	/**
	 * jsonImage, image, fullImage, btnImg and icon are separate keys, each a plain string with no
	 * format check.
	 */
	@SerializedName("jsonImage")
	private String jsonImage;

	@SerializedName("title")
	private String title;

	@SerializedName("isBorder")
	private String isBorder;

	@SerializedName("shareType")
	public String shareType;

	@SerializedName("icon")
	private String icon;

	@SerializedName("eventName")
	private String eventName;

	/**
	 * The JSON key is couponCode, while the field and its accessors spell it coupanCode; renaming
	 * the field leaves parsing unchanged only while this annotation stays.
	 */
	@SerializedName("couponCode")
	public String coupanCode;

	@SerializedName("isTodayTaskCompleted")
	private String isTodayTaskCompleted;

	@SerializedName("description")
	private String description;

	public String getBackground() {
		return background;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getBtnImg() {
		return btnImg;
	}

	public String getBtnName() {
		return btnName;
	}

	/**
	 * Returns the value parsed from the couponCode key.
	 */
	public String getCoupanCode() {
		return coupanCode;
	}

	public String getDelay() {
		return delay;
	}

	public String getDescription() {
		return description;
	}

	public String getEventName() {
		return eventName;
	}

	public String getFullImage() {
		return fullImage;
	}

	public String getIcon() {
		return icon;
	}

	public String getIconBGColor() {
		return iconBGColor;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getIsActive() {
		return isActive;
	}

	public String getIsBorder() {
		return isBorder;
	}

	public String getIsTodayTaskCompleted() {
		return isTodayTaskCompleted;
	}

	public String getIsViewAll() {
		return isViewAll;
	}

	public String getJsonImage() {
		return jsonImage;
	}

	public String getNote() {
		return note;
	}

	public String getOfferid() {
		return offerid;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPoint() {
		return point;
	}

	public String getPoints() {
		return points;
	}

	public String getScreenNo() {
		return screenNo;
	}

	public String getShareType() {
		return shareType;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTaskCount() {
		return taskCount;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTextcolor() {
		return textcolor;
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

	public void setBackground(String background) {
		this.background = background;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setBtnImg(String btnImg) {
		this.btnImg = btnImg;
	}

	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	/**
	 * Writes the same public field that other code may also assign directly.
	 */
	public void setCoupanCode(String coupanCode) {
		this.coupanCode = coupanCode;
	}

	public void setDelay(String delay) {
		this.delay = delay;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setFullImage(String fullImage) {
		this.fullImage = fullImage;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIconBGColor(String iconBGColor) {
		this.iconBGColor = iconBGColor;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public void setIsBorder(String isBorder) {
		this.isBorder = isBorder;
	}

	public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
		this.isTodayTaskCompleted = isTodayTaskCompleted;
	}

	public void setIsViewAll(String isViewAll) {
		this.isViewAll = isViewAll;
	}

	public void setJsonImage(String jsonImage) {
		this.jsonImage = jsonImage;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOfferid(String offerid) {
		this.offerid = offerid;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setScreenNo(String screenNo) {
		this.screenNo = screenNo;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTaskCount(String taskCount) {
		this.taskCount = taskCount;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTextcolor(String textcolor) {
		this.textcolor = textcolor;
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
