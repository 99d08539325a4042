/*
 * Holds one task or offer as Gson reads it from JSON: one private field per key, each with a plain
 * getter and setter and no other logic. Gson fills fields by reflection, so a field's name is the
 * JSON key it maps to and the accessors take no part in parsing; renaming a field changes which
 * key it reads. Almost every value is kept as the String received, flags, points, colours and
 * dates included, so any parsing or comparison falls to the caller. Two lists hold
 * TaskDetailsFoot_Model entries. Nothing is validated or defaulted, so a key missing from the JSON
 * leaves its field null.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one, which Gson can use to
 * create an instance before setting fields.
 */
public class TaskOfferDetails_Models {

    public void setShareNote(String shareNote) {
        this.shareNote = shareNote;
    }

    public String getShareBtnNote() {
        return shareBtnNote;
    }

    public void setShareBtnNote(String shareBtnNote) {
        this.shareBtnNote = shareBtnNote;
    }

    public String getShareNote() {
        return shareNote;
    }

    private String shareBtnNote;

    private String shareNote;
    @Expose
    private String images;
    @Expose
    private String url;
    @Expose
    private String screenNo;
    /**
     * Gson builds this list from a JSON array using the declared element type; an absent key
     * leaves null, not an empty list, so loops over getTncList need a null check.
     */
    @Expose
    private List<TaskDetailsFoot_Model> tncList;

    /**
     * Same element type as tncList but read from its own key and filled independently.
     */
    @Expose
    private List<TaskDetailsFoot_Model> footstep;

    @Expose
    private String bgColor;
    @Expose
    private String btnColor;
    @Expose
    private String title;

    @Expose
    private String note;

    @Expose
    private String stapes;

    @Expose
    private String tnc;

    @Expose
    private String id;
    /**
     * Gson matches keys case-sensitively, so packageName and packagename are separate keys and
     * fields; a payload may set either, both or neither, and each has its own accessor pair.
     */
    @Expose
    private String packageName;
    @Expose
    private String packagename;
    @Expose
    private String icon;
    @Expose
    private String displayImage;
    @Expose
    private String description;
    @Expose
    private String hint;
    /**
     * Points stay text, so arithmetic needs a parse: "50" becomes 50 through Integer.parseInt,
     * which throws NumberFormatException on null, empty or non-numeric text.
     */
    @Expose
    private String points;

    @Expose
    private String payoutpoints;
    @Expose
    private String eventName;
    @Expose
    private String groupNo;
    @Expose
    private String tagList;
    @Expose
    private String entryDate;
    @Expose
    private String updateDate;
    /**
     * Flags are Strings, not booleans: Gson's String handling turns a JSON true into "true" and a
     * number 1 into "1", so callers must compare against the exact text the server sends.
     */
    @Expose
    private String isActive;

    @Expose
    private String isNewLable;
    @Expose
    private String isBlink;
    @Expose
    private String isShowNativeAd;

    @Expose
    private String isHighPoint;
    @Expose
    private String isShowDetails;
    @Expose
    private String youtubeLink;
    @Expose
    private String youtubeImage;
    @Expose
    private String isProTask;

    @Expose
    private String isScratchCard;
    @Expose
    private String shareMessage;
    @Expose
    private String shareTitle;
    @Expose
    private String txtButtone1;
    @Expose
    private String scratchCardPoints;
    @Expose
    private String isShareTask;

    @Expose
    private String isReferPointEnable;

    public String getIsReferPointEnable() {
        return isReferPointEnable;
    }

    public void setIsReferPointEnable(String isReferPointEnable) {
        this.isReferPointEnable = isReferPointEnable;
    }

    /**
     * The capital S makes the JSON key ShareTaskPoint; the setter assigns without this because its
     * parameter name differs in case from the field.
     */
    @Expose
    private String ShareTaskPoint;

    public String getShareTaskPoint() {
        return ShareTaskPoint;
    }

    public void setShareTaskPoint(String shareTaskPoint) {
        ShareTaskPoint = shareTaskPoint;
    }

    @Expose
    private String taskType;
    @Expose
    private String isImageUpload;
    @Expose
    private String imageUploadTitle;
    @Expose
    private String payout;
    @Expose
    private String startDate;
    @Expose
    private String endDate;
    @Expose
    private String companyName;
    @Expose
    private String campaignId;
    @Expose
    private String isTrending;
    @Expose
    private String btnName;
    /**
     * Its accessors are named gettIndex and settIndex, but Gson reads the field, so the key stays
     * tIndex regardless of the accessor names.
     */
    @Expose
    private String tIndex;
    @Expose
    private String isPayoutOffer;
    @Expose
    private String refrealCode;
    @Expose
    private String isDoubolePoint;
    @Expose
    private String isDepositTask;
    public String getRefrealCode() {
        return refrealCode;
    }

    public void setRefrealCode(String refrealCode) {
        this.refrealCode = refrealCode;
    }

    public String getIsDoubolePoint() {
        return isDoubolePoint;
    }

    public void setIsDoubolePoint(String isDoubolePoint) {
        this.isDoubolePoint = isDoubolePoint;
    }

    public String getIsDepositTask() {
        return isDepositTask;
    }

    public void setIsDepositTask(String isDepositTask) {
        this.isDepositTask = isDepositTask;
    }

    public String getIsShareTask() {
        return isShareTask;
    }

    public void setIsShareTask(String isShareTask) {
        this.isShareTask = isShareTask;
    }

    public String getScreenNo() {
        return screenNo;
    }
    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }
    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this object's list.
     */
    public List<TaskDetailsFoot_Model> getFootstep() {
        return footstep;
    }

    /**
     * Keeps the caller's reference; later changes to that list are seen here, and passing null
     * clears the field.
     */
    public void setFootstep(List<TaskDetailsFoot_Model> footstep) {
        this.footstep = footstep;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getIsImageUpload() {
        return isImageUpload;
    }

    public void setIsImageUpload(String isImageUpload) {
        this.isImageUpload = isImageUpload;
    }
    public String getImageUploadTitle() {
        return imageUploadTitle;
    }

    public void setImageUploadTitle(String imageUploadTitle) {
        this.imageUploadTitle = imageUploadTitle;
    }

    public String getTxtButtone1() {
        return txtButtone1;
    }

    public void setTxtButtone1(String txtButtone1) {
        this.txtButtone1 = txtButtone1;
    }
    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
    public String getScratchCardPoints() {
        return scratchCardPoints;
    }

    public void setScratchCardPoints(String scratchCardPoints) {
        this.scratchCardPoints = scratchCardPoints;
    }
    public String getIsScratchCard() {
        return isScratchCard;
    }

    public void setIsScratchCard(String isScratchCard) {
        this.isScratchCard = isScratchCard;
    }
    public String getIsProTask() {
        return isProTask;
    }

    public void setIsProTask(String isProTask) {
        this.isProTask = isProTask;
    }
    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }
    public String getYoutubeImage() {
        return youtubeImage;
    }

    public void setYoutubeImage(String youtubeImage) {
        this.youtubeImage = youtubeImage;
    }
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
    public String getIsShowDetails() {
        return isShowDetails;
    }

    public void setIsShowDetails(String isShowDetails) {
        this.isShowDetails = isShowDetails;
    }
    public String getIsHighPoint() {
        return isHighPoint;
    }

    public void setIsHighPoint(String isHighPoint) {
        this.isHighPoint = isHighPoint;
    }
    public String getIsShowNativeAd() {
        return isShowNativeAd;
    }

    public void setIsShowNativeAd(String isShowNativeAd) {
        this.isShowNativeAd = isShowNativeAd;
    }
    public String getIsBlink() {
        return isBlink;
    }

    public void setIsBlink(String isBlink) {
        this.isBlink = isBlink;
    }
    public String getIsNewLable() {
        return isNewLable;
    }

    public void setIsNewLable(String isNewLable) {
        this.isNewLable = isNewLable;
    }

    /**
     * payoutpoints and payout further down are independent keys; nothing here keeps them in step.
     */
    public String getPayoutpoints() {
        return payoutpoints;
    }

    public void setPayoutpoints(String payoutpoints) {
        this.payoutpoints = payoutpoints;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }


    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getIsTrending() {
        return isTrending;
    }

    public void setIsTrending(String isTrending) {
        this.isTrending = isTrending;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPayout() {
        return payout;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    /**
     * Dates are raw Strings; no format is parsed or checked, so ordering them, for example start
     * before end, needs the caller to parse both.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTagList() {
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }



    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the flag text as received, or null when the key was absent.
     */
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStapes() {
        return stapes;
    }

    public void setStapes(String stapes) {
        this.stapes = stapes;
    }

    public String getTnc() {
        return tnc;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    /**
     * id is a String, so identifiers are compared with equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Returns the stored list reference, or null when the JSON had no tncList key.
     */
    public List<TaskDetailsFoot_Model> getTncList() {
        return tncList;
    }

    public void setTncList(List<TaskDetailsFoot_Model> tncList) {
        this.tncList = tncList;
    }
    /**
     * url is a plain String; nothing here checks that it is well formed before a caller uses it.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String gettIndex() {
        return tIndex;
    }

    public void settIndex(String tIndex) {
        this.tIndex = tIndex;
    }

    /**
     * Returns the raw flag text, null when absent, so compare with the constant on the left, as in
     * constant.equals(value), to avoid a NullPointerException.
     */
    public String getIsPayoutOffer() {
        return isPayoutOffer;
    }

    public void setIsPayoutOffer(String isPayoutOffer) {
        this.isPayoutOffer = isPayoutOffer;
    }
}
