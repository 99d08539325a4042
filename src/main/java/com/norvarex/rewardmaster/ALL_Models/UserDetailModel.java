/*
 * Holds a user's account details as Gson reads them from a JSON reply. Each field is filled from
 * the key in its @SerializedName, and a key the reply leaves out stays null.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    /**
     * This is a String, so a JSON number is kept as its digits: 120 arrives as "120", and a caller
     * that needs a number must parse it.
     */
    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
