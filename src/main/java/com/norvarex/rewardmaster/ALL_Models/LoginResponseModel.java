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

    @SerializedName("isNewRegistration")
    @Expose
    private int isNewRegistration;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserDetailModel getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetailModel userDetails) {
        this.userDetails = userDetails;
    }

    public int getIsNewRegistration() {
        return isNewRegistration;
    }

    public void setIsNewRegistration(int isNewRegistration) {
        this.isNewRegistration = isNewRegistration;
    }
}
