/*
 * Maps a reply holding the shared status, userToken, earningPoint, tigerInApp and message keys,
 * then a upiId, name, upiImage and homeNote. It ends with four ints: charges, minPayAmount,
 * paymentAmount and minPayAmountForCharges.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingsCode_Model {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("tigerInApp")
    @Expose
    private String tigerInApp;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("upiId")
    @Expose
    private String upiId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("upiImage")
    @Expose
    private String upiImage;

    @SerializedName("homeNote")
    @Expose
    private String homeNote;

    /**
     * The four amounts are ints, so a missing key gives 0, not null, and absent cannot be told
     * from zero. Gson accepts "25" or 25.0 as 25, but 25.5 or a value past int range such as
     * 3000000000 fails with a JsonSyntaxException.
     */
    @SerializedName("charges")
    @Expose
    private int charges;

    @SerializedName("minPayAmount")
    @Expose
    private int minPayAmount;

    @SerializedName("paymentAmount")
    @Expose
    private int paymentAmount;

    @SerializedName("minPayAmountForCharges")
    @Expose
    private int minPayAmountForCharges;

    public String getStatus() {
        return status;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getMessage() {
        return message;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getName() {
        return name;
    }

    public String getUpiImage() {
        return upiImage;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public int getCharges() {
        return charges;
    }

    public int getMinPayAmount() {
        return minPayAmount;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public int getMinPayAmountForCharges() {
        return minPayAmountForCharges;
    }
}
