/*
 * Holds one image string, mapped by Gson from the "image" key and only read afterwards.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanAndPaySlider {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
