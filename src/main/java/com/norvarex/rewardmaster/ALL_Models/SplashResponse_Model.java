/*
 * A Gson-mapped data holder for one response object. Ad identifiers arrive as lists of strings,
 * and the tutorial arrives as a list of nested TutorialItem objects. The remaining values are
 * Strings, except isInitSolarEngine, which is an int. Members are private fields with plain
 * getters and setters, while TutorialItem has getters only. No logic runs here, so callers read
 * values after deserialization and must handle null for any key the response leaves out.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SplashResponse_Model {

    /**
     * The field name starts with a capital letter, and the annotation repeats that spelling
     * exactly, so the JSON key must keep the same capitalization to be read.
     */
    @SerializedName("AdApplovinOrGoogle")
    private String AdApplovinOrGoogle ;

    @SerializedName("AdShow")
    private String AdShow ;

    /**
     * Like the other ad identifier fields, this is a list. A missing key gives null, while an
     * empty JSON array gives an empty list.
     */
    @SerializedName("bignativeAdID")
    private List<String> bignativeAdID ;

    @SerializedName("encrypt")
    private String encrypt ;

    @SerializedName("interstitialAdID")
    private List<String> interstitialAdID ;

    /**
     * Being an int, a missing key leaves this at 0, and a non-numeric value makes parsing fail.
     */
    @SerializedName("isInitSolarEngine")
    private int isInitSolarEngine ;

    @SerializedName("isShowGenderIntertitial")
    private String isShowGenderIntertitial ;

    @SerializedName("isShowGenderNative")
    private String isShowGenderNative ;

    @SerializedName("isShowWhatsAppAuth")
    private String isShowWhatsAppAuth ;

    @SerializedName("message")
    private String message ;

    @SerializedName("rewardAdID")
    private List<String> rewardAdID ;

    @SerializedName("smallnativeAdID")
    private List<String> smallnativeAdID ;

    /**
     * The JSON key is splashbtnLottie with a lowercase b, and the annotation binds it to the field
     * splashBtnLottie. Changing the spelling inside the annotation would stop this field from
     * being filled.
     */
    @SerializedName("splashbtnLottie")
    private String splashBtnLottie ;

    @SerializedName("splashImage")
    private String splashImage ;

    @SerializedName("splashLottie")
    private String splashLottie ;

    @SerializedName("status")
    private String status ;

    @SerializedName("tutorialArray")
    private List<TutorialItem> tutorialArray ;

    /**
     * Declared static so that Gson can create each list element without an enclosing
     * SplashResponse_Model. It has no setters and private fields, so outside code can only read
     * values that deserialization put there.
     */
    public static class TutorialItem {
        @SerializedName("image")
        private String image ;

        @SerializedName("semititle")
        private String semititle ;

        @SerializedName("title")
        private String title ;

        public String getImage() {
            return image;
        }

        public String getSemititle() {
            return semititle;
        }

        public String getTitle() {
            return title;
        }
    }

    public String getAdApplovinOrGoogle() {
        return AdApplovinOrGoogle;
    }

    public String getAdShow() {
        return AdShow;
    }

    public List<String> getBignativeAdID() {
        return bignativeAdID;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public List<String> getInterstitialAdID() {
        return interstitialAdID;
    }

    public int getIsInitSolarEngine() {
        return isInitSolarEngine;
    }

    public String getIsShowGenderIntertitial() {
        return isShowGenderIntertitial;
    }

    public String getIsShowGenderNative() {
        return isShowGenderNative;
    }

    public String getIsShowWhatsAppAuth() {
        return isShowWhatsAppAuth;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getRewardAdID() {
        return rewardAdID;
    }

    public List<String> getSmallnativeAdID() {
        return smallnativeAdID;
    }

    public String getSplashBtnLottie() {
        return splashBtnLottie;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public String getSplashLottie() {
        return splashLottie;
    }

    public String getStatus() {
        return status;
    }

    public List<TutorialItem> getTutorialArray() {
        return tutorialArray;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment writes the field without needing this.
     */
    public void setAdApplovinOrGoogle(String adApplovinOrGoogle) {
        AdApplovinOrGoogle = adApplovinOrGoogle;
    }

    /**
     * As above, AdShow with a capital A is the field, and adShow is the parameter.
     */
    public void setAdShow(String adShow) {
        AdShow = adShow;
    }

    public void setBignativeAdID(List<String> bignativeAdID) {
        this.bignativeAdID = bignativeAdID;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setInterstitialAdID(List<String> interstitialAdID) {
        this.interstitialAdID = interstitialAdID;
    }

    public void setIsInitSolarEngine(int isInitSolarEngine) {
        this.isInitSolarEngine = isInitSolarEngine;
    }

    public void setIsShowGenderIntertitial(String isShowGenderIntertitial) {
        this.isShowGenderIntertitial = isShowGenderIntertitial;
    }

    public void setIsShowGenderNative(String isShowGenderNative) {
        this.isShowGenderNative = isShowGenderNative;
    }

    public void setIsShowWhatsAppAuth(String isShowWhatsAppAuth) {
        this.isShowWhatsAppAuth = isShowWhatsAppAuth;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewardAdID(List<String> rewardAdID) {
        this.rewardAdID = rewardAdID;
    }

    public void setSmallnativeAdID(List<String> smallnativeAdID) {
        this.smallnativeAdID = smallnativeAdID;
    }

    public void setSplashBtnLottie(String splashBtnLottie) {
        this.splashBtnLottie = splashBtnLottie;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public void setSplashLottie(String splashLottie) {
        this.splashLottie = splashLottie;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTutorialArray(List<TutorialItem> tutorialArray) {
        this.tutorialArray = tutorialArray;
    }
}
