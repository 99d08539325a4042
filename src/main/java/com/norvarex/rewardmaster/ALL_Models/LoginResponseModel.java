/*
 * Maps the login reply: status and message, the nested userDetails object, and the
 * isNewRegistration flag.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userDetails")
    @Expose
    private UserDetailModel userDetails;

    /**
     * This is an int, so a reply without the key leaves it 0 rather than null. A quoted number
     * such as "1" is still read as 1.
     */
    @SerializedName("isNewRegistration")
    @Expose
    private int isNewRegistration;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserDetailModel getUserDetails() {
        return userDetails;
    }

    public int getIsNewRegistration() {
        return isNewRegistration;
    }
}
