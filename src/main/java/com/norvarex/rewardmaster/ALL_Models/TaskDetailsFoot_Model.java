/*
 * Holds a single steps string, mapped by Gson from the "steps" key and only read afterwards.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetailsFoot_Model {

    @SerializedName("steps")
    @Expose
    private String steps;

    public String getSteps() {
        return steps;
    }
}
