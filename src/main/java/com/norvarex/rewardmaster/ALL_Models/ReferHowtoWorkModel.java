/*
 * One entry of ReferResponseModel's howToWork list: an icon and a description string, filled by
 * Gson and only read afterwards.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferHowtoWorkModel {

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("description")
    @Expose
    private String description;

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }
}
