/*
 * Holds one question-and-answer pair read from the "Q" and "A" keys, plus an expanded flag that
 * the UI can set. Serializable lets the object go through Java serialization.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactUs_ListItemModel implements Serializable {

    @SerializedName("Q")
    private String question;

    @SerializedName("A")
    private String answer;

    /**
     * A primitive boolean, so it is false when the key is absent, never null.
     */
    @SerializedName("isExpanded")
    private boolean isExpanded;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
