/*
 * A mutable bean of six strings, each with a getter and a setter. It has no @SerializedName keys,
 * so code fills it field by field rather than Gson filling it from a reply.
 */
package com.norvarex.rewardmaster.ALL_Models;

/**
 * Sign-in details gathered on the sign-up screen for Login_Async, which trims every value; each
 * starts as "" because profileImage and appInstanceId are set only when known.
 */
public class LoginRequestModel {

    private String firstName = "";

    private String lastName = "";

    private String emailId = "";

    private String profileImage = "";

    private String referralCode = "";

    private String appInstanceId = "";

    public String getFirstName() {
        return firstName;
    }

    /**
     * Setters store whatever they get, null included, so the "" start value lasts only until a
     * setter is passed null. A field that is never set stays "", for example an unused referral
     * code.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
