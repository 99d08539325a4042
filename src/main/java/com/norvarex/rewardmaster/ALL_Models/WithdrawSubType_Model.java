/*
 * Holds the reply that fills a withdraw screen, as Gson reads it. It carries status and message,
 * the user's token and balance, flag strings for ads, the minimum-withdraw dialog and rating, an
 * optional minimum-withdraw block and the server's top banner. It also holds two lists: the
 * withdraw options (WithdrawSubTypeItem_Model) and recent users' withdrawals. Gson builds the
 * nested objects and list elements from their declared types.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawSubType_Model {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("tigerInApp")
    @Expose
    private String tigerInApp;

    @SerializedName("isShowAds")
    @Expose
    private String isShowAds;

    @SerializedName("isShowMinimumWithdrawDialog")
    @Expose
    private String isShowMinimumWithdrawDialog;

    @SerializedName("minimumWithdraw")
    @Expose
    private MinimumWithdraw_Model minimumWithdraw;

    /**
     * This is null when the key is absent and an empty list for an empty JSON array, so check it
     * before iterating.
     */
    @SerializedName("withdrawList")
    @Expose
    private List<WithdrawSubTypeItem_Model> withdrawList;

    @SerializedName("withdrawalUsersList")
    @Expose
    private List<Withdrawal_UserList_Model> withdrawalUsersList;

    /**
     * General_Class.loadTopAds draws a TopAds and reads its image and screen fields at once, so it
     * needs this to be non-null.
     */
    @SerializedName("topAds")
    @Expose
    private TopAds topAds;

    @SerializedName("isRateus")
    @Expose
    private String isRateus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getIsShowMinimumWithdrawDialog() {
        return isShowMinimumWithdrawDialog;
    }

    public MinimumWithdraw_Model getMinimumWithdraw() {
        return minimumWithdraw;
    }

    public List<WithdrawSubTypeItem_Model> getWithdrawList() {
        return withdrawList;
    }

    public List<Withdrawal_UserList_Model> getWithdrawalUsersList() {
        return withdrawalUsersList;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public String getIsRateus() {
        return isRateus;
    }
}
