/*
 * Pairs an icon with a url, both plain strings filled by Gson from the "icon" and "url" keys and
 * only read afterwards.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconListItemModel {

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("url")
    @Expose
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
