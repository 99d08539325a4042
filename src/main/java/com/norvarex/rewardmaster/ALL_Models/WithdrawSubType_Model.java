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

    @SerializedName("withdrawList")
    @Expose
    private List<WithdrawSubTypeItem_Model> withdrawList;

    @SerializedName("withdrawalUsersList")
    @Expose
    private List<Withdrawal_UserList_Model> withdrawalUsersList;

    @SerializedName("topAds")
    @Expose
    private TopAds topAds;

    @SerializedName("isRateus")
    @Expose
    private String isRateus;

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

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public String getIsShowMinimumWithdrawDialog() {
        return isShowMinimumWithdrawDialog;
    }

    public void setIsShowMinimumWithdrawDialog(String isShowMinimumWithdrawDialog) {
        this.isShowMinimumWithdrawDialog = isShowMinimumWithdrawDialog;
    }

    public MinimumWithdraw_Model getMinimumWithdraw() {
        return minimumWithdraw;
    }

    public void setMinimumWithdraw(MinimumWithdraw_Model minimumWithdraw) {
        this.minimumWithdraw = minimumWithdraw;
    }

    public List<WithdrawSubTypeItem_Model> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<WithdrawSubTypeItem_Model> withdrawList) {
        this.withdrawList = withdrawList;
    }

    public List<Withdrawal_UserList_Model> getWithdrawalUsersList() {
        return withdrawalUsersList;
    }

    public void setWithdrawalUsersList(List<Withdrawal_UserList_Model> withdrawalUsersList) {
        this.withdrawalUsersList = withdrawalUsersList;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public String getIsRateus() {
        return isRateus;
    }

    public void setIsRateus(String isRateus) {
        this.isRateus = isRateus;
    }
}
