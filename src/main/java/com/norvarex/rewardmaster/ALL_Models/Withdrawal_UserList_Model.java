/*
 * Describes one user's withdrawal record decoded by Gson from JSON. Every value is kept as a
 * String, with each JSON key matching its field name, and the class only stores data.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class Withdrawal_UserList_Model{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("title")
	private String title;

	/**
	 * entryDate is the raw string from the server, and nothing here parses or checks its format.
	 */
	@SerializedName("entryDate")
	private String entryDate;

	@SerializedName("profileImage")
	private String profileImage;

	@SerializedName("userId")
	private String userId;

	/**
	 * The key is spelled "isDeliverd" and must match the JSON exactly, so it can't be renamed here
	 * unless the payload changes too. It is a String flag, not a boolean.
	 */
	@SerializedName("isDeliverd")
	private String isDeliverd;

	/**
	 * points and pointValue arrive as text, so callers must parse them, and Integer.parseInt
	 * throws NumberFormatException on null, empty or non-numeric values.
	 */
	@SerializedName("pointValue")
	private String pointValue;

	@SerializedName("withdrawId")
	private String withdrawId;

	@SerializedName("points")
	private String points;

	public String getFirstName(){
		return firstName;
	}

	public String getTitle(){
		return title;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public String getProfileImage(){
		return profileImage;
	}

	public String getUserId(){
		return userId;
	}

	public String getIsDeliverd(){
		return isDeliverd;
	}

	public String getPointValue(){
		return pointValue;
	}

	public String getWithdrawId(){
		return withdrawId;
	}

	public String getPoints(){
		return points;
	}

	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setIsDeliverd(String isDeliverd) {
		this.isDeliverd = isDeliverd;
	}

	public void setPointValue(String pointValue) {
		this.pointValue = pointValue;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}
}
