/*
 * Holds one parsed server response for the app: Gson fills the annotated private fields by
 * reflection, matching each JSON key named in @SerializedName, and the rest of the program reads
 * them back through the getters. Values arrive mostly as Strings, including counts, amounts and
 * on/off flags, so every numeric or boolean meaning is left to the caller to parse or compare.
 * Nested objects and lists are typed with sibling model classes, and a key missing from the JSON
 * leaves its field null rather than empty. The setters only overwrite fields, so a caller can
 * build or adjust an instance by hand; no method reads or changes more than one field.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no constructor declared, Java supplies a public no-argument one, which Gson uses to create
 * the instance before setting fields; nothing runs after the fields are set, so no value is
 * checked, trimmed or defaulted.
 */
public class Primary_Models {
    /**
     * status and message are copied as given; a response without the status key yields null from
     * getStatus, so a comparison should call equals on the expected literal rather than on the
     * returned value to avoid a NullPointerException.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * appVersion is text, not a number: comparing it with an installed version needs explicit
     * parsing, because plain String ordering puts "10" before "9".
     */
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("updateMessage")
    private String updateMessage;

    /**
     * Counts such as totalActiveUsers are declared as String, yet Gson's String reading also
     * accepts JSON numbers and booleans, so a payload value of 1500 arrives as "1500" and true
     * arrives as "true"; anything needing arithmetic must parse the text and handle
     * NumberFormatException for non-numeric input.
     */
    @SerializedName("totalActiveUsers")
    private String totalActiveUsers;

    /**
     * minimumWithdraw must be a JSON object; if the server sends a string or array under this key,
     * Gson fails the entire parse with a JsonSyntaxException instead of leaving only this field
     * null.
     */
    @SerializedName("minimumWithdraw")
    private MinimumWithdraw_Model minimumWithdraw;

    /**
     * userToken is stored verbatim; nothing in this class persists it, so it lasts only as long as
     * this instance.
     */
    @SerializedName("userToken")
    private String userToken;

    /**
     * The ScanAndPayoffer group keeps upper-case-first field names identical to their JSON keys;
     * the annotations would still map them if the fields were renamed, so it is the key strings,
     * not the field names, that must match the server.
     */
    @SerializedName("ScanAndPayofferId")
    private String ScanAndPayofferId;

    @SerializedName("ScanAndPayofferPackageName")
    private String ScanAndPayofferPackageName;

    @SerializedName("ScanAndPayofferScreenNo")
    private String ScanAndPayofferScreenNo;

    @SerializedName("ScanAndPayofferTaskId")
    private String ScanAndPayofferTaskId;

    @SerializedName("ScanAndPayofferTitle")
    private String ScanAndPayofferTitle;
    /**
     * currencyType is a free-standing label; no code here ties it to the point or amount fields,
     * so pairing it with a value is up to the reader.
     */
    @SerializedName("currencyType")
    private String currencyType;

    @SerializedName("walletCount")
    private String walletCount;

    @SerializedName("celebrationLottieUrl")
    private String celebrationLottieUrl;

    @SerializedName("countImg")
    private String countImg;


    @SerializedName("tasksCount")
    private String tasksCount;

    /**
     * todayCompletedTask and todayDate are independent strings; nothing here resets the count when
     * the date changes, so any day-change logic must compare todayDate itself.
     */
    @SerializedName("todayCompletedTask")
    private String todayCompletedTask;

    @SerializedName("todayDate")
    private String todayDate;

    @SerializedName("referCount")
    private String referCount;

    /**
     * The JSON key is snake case, offer_id, while the field and accessors use offerId; editing the
     * annotation value, not the field name, is what changes the key that is read.
     */
    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("pid")
    private String pid;

    @SerializedName("giveawayCode")
    private String giveawayCode;

    /**
     * earningPoint, scanPointValue and pointValue are separate strings with no conversion between
     * them in this class; a value such as "0.5" needs decimal parsing, since Integer.parseInt
     * would reject it.
     */
    @SerializedName("earningPoint")
    private String earningPoint;

    @SerializedName("scanPointValue")
    private String scanPointValue;

    @SerializedName("pointValue")
    private String pointValue;

    /**
     * Held independently of earningPoint; neither getter derives one value from the other.
     */
    @SerializedName("fakeEarningPoint")
    private String fakeEarningPoint;

    /**
     * Every isXxx flag is a String rather than a boolean, so a JSON true, a JSON 1 and the text
     * "1" become "true", "1" and "1"; callers decide which spellings count as on, and a missing
     * key gives null, which a flag check must handle explicitly.
     */
    @SerializedName("isScanAndPayShow")
    private String isScanAndPayShow;
    @SerializedName("isTaskVisible")
    private String isTaskVisible;

    @SerializedName("isTaskVisibleScreenNo")
    private String isTaskVisibleScreenNo;

    @SerializedName("isShowPlaytimeSDK")
    private String isShowPlaytimeSDK;

    @SerializedName("isFloatFooterScanAndPayShow")
    private String isFloatFooterScanAndPayShow;

    @SerializedName("isForceUpdate")
    private String isForceUpdate;

    @SerializedName("isShowGiveawayCode")
    private String isShowGiveawayCode;

    @SerializedName("isShowWhatsAppAuth")
    private String isShowWhatsAppAuth;

    @SerializedName("isShowFooterTaskIcon")
    private String isShowFooterTaskIcon;

    @SerializedName("poweredByScanAndImage")
    private String poweredByScanAndImage;

    /**
     * This field maps the capitalised key ScanAndPayScreenNo to a lower-case-first field, unlike
     * the ScanAndPayoffer group; it is a different key from ScanAndPayofferScreenNo, so the two
     * screen values can differ within one response.
     */
    @SerializedName("ScanAndPayScreenNo")
    private String scanAndPayScreenNo;

    @SerializedName("isRedirectTaskScreen")
    private String isRedirectTaskScreen;

    @SerializedName("isShowWelcomeBonusPopup")
    private String isShowWelcomeBonusPopup;

    @SerializedName("isShowMinimumWithdrawDialog")
    private String isShowMinimumWithdrawDialog;


    @SerializedName("isShowAppPrize")
    private String isShowAppPrize;

    @SerializedName("isShowAlvaRel")
    private String isShowAlvaRel;

    @SerializedName("isShowMelrafen")
    private String isShowMelrafen;

    @SerializedName("isShowHomeBottomSheet")
    private String isShowHomeBottomSheet;

    @SerializedName("welcomeBonus")
    private String welcomeBonus;

    @SerializedName("isShowAccountDeleteOption")
    private String isShowAccountDeleteOption;

    @SerializedName("offerwallsCount")
    private String offerwallsCount;

    /**
     * Each isShow...Count flag is stored apart from its count, so a response can carry a count
     * with its flag off, or a flag on with the count key absent and therefore null; readers should
     * check both.
     */
    @SerializedName("isShowtotalActiveUsers")
    private String isShowtotalActiveUsers;

    @SerializedName("isShowtasksCount")
    private String isShowtasksCount;

    @SerializedName("isShowofferwallsCount")
    private String isShowofferwallsCount;

    @SerializedName("isShowwalletCount")
    private String isShowwalletCount;

    @SerializedName("isShowReferCount")
    private String isShowReferCount;

    /**
     * isShowEverytime has no annotation, so under Gson's default naming policy it is matched by
     * the field name itself and renaming the field changes the key it reads. Another field
     * annotated with the same name would make Gson throw when building the adapter, because two
     * fields would claim one key.
     */
    private String isShowEverytime;

    @SerializedName("ScanAndPayofferUrl")
    private String ScanAndPayofferUrl;
    /**
     * The field and its type share the spelling taskBalanceAmount; Java tells them apart by
     * context, so the declaration compiles, and inside this class the bare name in an expression
     * refers to the field.
     */
    @SerializedName("taskBalanceAmount")
    private taskBalanceAmount taskBalanceAmount;

    @SerializedName("tigerInApp")
    private String tigerInApp;
    @SerializedName("adFailUrl")
    private String adFailUrl;

    /**
     * Lists such as bottomGrid are null when the key is absent and empty when the server sends an
     * empty array; code iterating them needs a null check, since Gson does not substitute an empty
     * list.
     */
    @SerializedName("bottomGrid")
    private List<BottomGrid> bottomGrid;

    @SerializedName("packageInstallTrackingUrl")
    private String packageInstallTrackingUrl;


    @SerializedName("homeDataList")
    private List<HomeData> homeDataList;

    @SerializedName("offerwallsGrid")
    private List<OfferwallsGrid> offerwallsGrid;

    @SerializedName("scanAndPaySlider")
    private List<ScanAndPaySlider> scanAndPaySlider;

    /**
     * homeDialog, dailyBonus and exitDialog are nested models parsed from JSON objects under the
     * same keys; a JSON null leaves the field null exactly as a missing key does.
     */
    @SerializedName("homeDialog")
    private HomeDialog homeDialog;

    /**
     * dailyBonus is public, so it can be read or replaced without the accessor pair; getDailyBonus
     * and setDailyBonus touch this same field, so each route sees the other's writes.
     */
    @SerializedName("dailyBonus")
    public DailyBonus dailyBonus;

    @SerializedName("packageName")
    private HomeDialog packageName;


    @SerializedName("exitDialog")
    private ExitDialogModel exitDialog;

    /**
     * URL fields such as appUrl and the social links are plain strings; nothing here checks their
     * format, so a malformed value is passed on unchanged to whatever opens it.
     */
    @SerializedName("appUrl")
    private String appUrl;

    @SerializedName("aboutUsUrl")
    private String aboutUsUrl;

    @SerializedName("privonorKeyHash")
    private String privonorKeyHash;

    @SerializedName("appPrizeTargetCountryLocale")
    private String appPrizeTargetCountryLocale;

    @SerializedName("youtubeUrl")
    private String youtubeUrl;

    @SerializedName("nextWithdrawAmount")
    private String nextWithdrawAmount;

    @SerializedName("telegramUrl")
    private String telegramUrl;

    @SerializedName("instagramUrl")
    private String instagramUrl;

    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    @SerializedName("termsConditionUrl")
    private String termsConditionUrl;

    @SerializedName("sideMenuList")
    private List<SideMenuList> sideMenuList;

    @SerializedName("isBackAdsInterstitial")
    private String isBackAdsInterstitial;

    /**
     * The lovin...ID keys are arrays of strings; with an empty array, get(0) on the list throws
     * IndexOutOfBoundsException, and with a missing key the list is null, so both cases need
     * checking before an ID is picked.
     */
    @SerializedName("lovinAppOpenID")
    private List<String> lovinAppOpenID;

    @SerializedName("lovinRewardID")
    private List<String> lovinRewardID;

    @SerializedName("lovinNativeID")
    private List<String> lovinNativeID;

    @SerializedName("lovinBannerID")
    private List<String> lovinBannerID;

    /**
     * isAppLovinAdShow is stored apart from the ID lists, so the flag can be on while every list
     * is empty or null.
     */
    @SerializedName("isAppLovinAdShow")
    private String isAppLovinAdShow;

    @SerializedName("lovinInterstitialID")
    private List<String> lovinInterstitialID;

    @SerializedName("lovinSmallNativeID")
    private List<String> lovinSmallNativeID;

    @SerializedName("bottomGridTitle")
    private String bottomGridTitle;

    @SerializedName("bottomGridDesc")
    private String bottomGridDesc;

    /**
     * bottomGridSpan is text; a value of "3" must go through Integer.parseInt before numeric use,
     * and a non-numeric value would throw NumberFormatException.
     */
    @SerializedName("bottomGridSpan")
    private String bottomGridSpan;

    @SerializedName("homeOffersTitle")
    private String homeOffersTitle;

    /**
     * Getters hand back the stored reference itself, not a copy, so adding to or clearing a
     * returned list changes what every later caller of this getter sees.
     */
    public List<BottomGrid> getBottomGrid() {
        return bottomGrid;
    }

    public HomeDialog getHomeDialog() {
        return homeDialog;
    }

    public String getAppPrizeTargetCountryLocale() {
        return appPrizeTargetCountryLocale;
    }

    public String getCelebrationLottieUrl() {
        return celebrationLottieUrl;
    }

    public ExitDialogModel getExitDialog() {
        return exitDialog;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public String getPrivonorKeyHash() {
        return privonorKeyHash;
    }

    public String getCountImg() {
        return countImg;
    }

    public String getIsShowofferwallsCount() {
        return isShowofferwallsCount;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public List<SideMenuList> getSideMenuList() {
        return sideMenuList;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }


    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getTermsConditionUrl() {
        return termsConditionUrl;
    }

    public String getBottomGridTitle() {
        return bottomGridTitle;
    }

    public String getBottomGridDesc() {
        return bottomGridDesc;
    }

    public String getBottomGridSpan() {
        return bottomGridSpan;
    }

    public String getIsShowwalletCount() {
        return isShowwalletCount;
    }

    public String getIsShowtasksCount() {
        return isShowtasksCount;
    }

    public String getIsShowtotalActiveUsers() {
        return isShowtotalActiveUsers;
    }

    public String getIsBackAdsInterstitial() {
        return isBackAdsInterstitial;
    }

    public String getNextWithdrawAmount() {
        return nextWithdrawAmount;
    }

    /**
     * Returns the list in the order the server's array gave, so index 0 is the first array
     * element.
     */
    public List<String> getLovinAppOpenID() {
        return lovinAppOpenID;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getLovinRewardID() {
        return lovinRewardID;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getScanAndPayofferId() {
        return ScanAndPayofferId;
    }

    public String getScanAndPayofferPackageName() {
        return ScanAndPayofferPackageName;
    }

    public String getScanAndPayofferScreenNo() {
        return ScanAndPayofferScreenNo;
    }

    public String getScanAndPayofferTaskId() {
        return ScanAndPayofferTaskId;
    }

    public String getHomeOffersTitle() {
        return homeOffersTitle;
    }

    public String getScanAndPayofferTitle() {
        return ScanAndPayofferTitle;
    }

    public String getIsAppLovinAdShow() {
        return isAppLovinAdShow;
    }

    public List<String> getLovinBannerID() {
        return lovinBannerID;
    }

    public List<String> getLovinInterstitialID() {
        return lovinInterstitialID;
    }

    public List<String> getLovinSmallNativeID() {
        return lovinSmallNativeID;
    }


    /**
     * Returns the nested taskBalanceAmount model, or null when the response had no such key.
     */
    public taskBalanceAmount getTaskBalanceAmount() {
        return taskBalanceAmount;
    }

    public HomeDialog getPackageName() {
        return packageName;
    }

    public List<HomeData> getHomeDataList() {
        return homeDataList;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getScanAndPayofferUrl() {
        return ScanAndPayofferUrl;
    }

    public List<String> getLovinNativeID() {
        return lovinNativeID;
    }

    public String getWalletCount() {
        return walletCount;
    }

    public String getTasksCount() {
        return tasksCount;
    }

    public String getOfferwallsCount() {
        return offerwallsCount;
    }

    public String getReferCount() {
        return referCount;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPid() {
        return pid;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getScanPointValue() {
        return scanPointValue;
    }

    public String getPointValue() {
        return pointValue;
    }

    public String getWelcomeBonus() {
        return welcomeBonus;
    }

    public List<OfferwallsGrid> getOfferwallsGrid() {
        return offerwallsGrid;
    }

    public List<ScanAndPaySlider> getScanAndPaySlider() {
        return scanAndPaySlider;
    }

    public String getFakeEarningPoint() {
        return fakeEarningPoint;
    }

    public String getGiveawayCode() {
        return giveawayCode;
    }

    public String getIsTaskVisible() {
        return isTaskVisible;
    }

    public String getTotalActiveUsers() {
        return totalActiveUsers;
    }

    public MinimumWithdraw_Model getMinimumWithdraw() {
        return minimumWithdraw;
    }

    public String getPoweredByScanAndImage() {
        return poweredByScanAndImage;
    }

    public String getScanAndPayScreenNo() {
        return scanAndPayScreenNo;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getTodayCompletedTask() {
        return todayCompletedTask;
    }

    public String getIsShowReferCount() {
        return isShowReferCount;
    }

    public String getIsScanAndPayShow() {
        return isScanAndPayShow;
    }

    public String getPackageInstallTrackingUrl() {
        return packageInstallTrackingUrl;
    }

    public String getIsTaskVisibleScreenNo() {
        return isTaskVisibleScreenNo;
    }

    public String getIsShowPlaytimeSDK() {
        return isShowPlaytimeSDK;
    }

    /**
     * Returns the value read under the key isShowEverytime, taken from the field name because no
     * annotation is present.
     */
    public String getIsShowEverytime() {
        return isShowEverytime;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public String getStatus() {
        return status;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getIsFloatFooterScanAndPayShow() {
        return isFloatFooterScanAndPayShow;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    /**
     * Reads the same public field that other code may assign directly.
     */
    public DailyBonus getDailyBonus() {
        return dailyBonus;
    }

    public String getIsShowGiveawayCode() {
        return isShowGiveawayCode;
    }

    public String getIsRedirectTaskScreen() {
        return isRedirectTaskScreen;
    }

    public String getIsShowFooterTaskIcon() {
        return isShowFooterTaskIcon;
    }

    public String getIsShowWhatsAppAuth() {
        return isShowWhatsAppAuth;
    }

    public String getIsShowMinimumWithdrawDialog() {
        return isShowMinimumWithdrawDialog;
    }

    public String getIsShowWelcomeBonusPopup() {
        return isShowWelcomeBonusPopup;
    }

    public String getIsShowAppPrize() {
        return isShowAppPrize;
    }

    public String getIsShowMelrafen() {
        return isShowMelrafen;
    }

    public String getIsShowAccountDeleteOption() {
        return isShowAccountDeleteOption;
    }

    public String getIsShowAlvaRel() {
        return isShowAlvaRel;
    }

    public String getIsShowHomeBottomSheet() {
        return isShowHomeBottomSheet;
    }

    /**
     * Setters store the argument as given, with no null check or copy; passing a list keeps the
     * caller's list shared with this model, so later changes by either side show in both.
     */
    public void setBottomGrid(List<BottomGrid> bottomGrid) {
        this.bottomGrid = bottomGrid;
    }

    public void setAppPrizeTargetCountryLocale(String appPrizeTargetCountryLocale) {
        this.appPrizeTargetCountryLocale = appPrizeTargetCountryLocale;
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    public void setPrivonorKeyHash(String privonorKeyHash) {
        this.privonorKeyHash = privonorKeyHash;
    }

    public void setOfferwallsGrid(List<OfferwallsGrid> offerwallsGrid) {
        this.offerwallsGrid = offerwallsGrid;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setTermsConditionUrl(String termsConditionUrl) {
        this.termsConditionUrl = termsConditionUrl;
    }

    public void setBottomGridTitle(String bottomGridTitle) {
        this.bottomGridTitle = bottomGridTitle;
    }

    public void setBottomGridDesc(String bottomGridDesc) {
        this.bottomGridDesc = bottomGridDesc;
    }

    public void setBottomGridSpan(String bottomGridSpan) {
        this.bottomGridSpan = bottomGridSpan;
    }

    public void setIsShowofferwallsCount(String isShowofferwallsCount) {
        this.isShowofferwallsCount = isShowofferwallsCount;
    }

    public void setScanAndPaySlider(List<ScanAndPaySlider> scanAndPaySlider) {
        this.scanAndPaySlider = scanAndPaySlider;
    }

    public void setWelcomeBonus(String welcomeBonus) {
        this.welcomeBonus = welcomeBonus;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setOfferwallsCount(String offerwallsCount) {
        this.offerwallsCount = offerwallsCount;
    }

    public void setHomeOffersTitle(String homeOffersTitle) {
        this.homeOffersTitle = homeOffersTitle;
    }

    public void setSideMenuList(List<SideMenuList> sideMenuList) {
        this.sideMenuList = sideMenuList;
    }

    public void setIsBackAdsInterstitial(String isBackAdsInterstitial) {
        this.isBackAdsInterstitial = isBackAdsInterstitial;
    }

    public void setIsShowwalletCount(String isShowwalletCount) {
        this.isShowwalletCount = isShowwalletCount;
    }

    public void setNextWithdrawAmount(String nextWithdrawAmount) {
        this.nextWithdrawAmount = nextWithdrawAmount;
    }


    public void setIsShowAppPrize(String isShowAppPrize) {
        this.isShowAppPrize = isShowAppPrize;
    }

    public void setCelebrationLottieUrl(String celebrationLottieUrl) {
        this.celebrationLottieUrl = celebrationLottieUrl;
    }

    public void setCountImg(String countImg) {
        this.countImg = countImg;
    }

    public void setIsShowMelrafen(String isShowMelrafen) {
        this.isShowMelrafen = isShowMelrafen;
    }

    public void setIsTaskVisibleScreenNo(String isTaskVisibleScreenNo) {
        this.isTaskVisibleScreenNo = isTaskVisibleScreenNo;
    }

    public void setIsShowPlaytimeSDK(String isShowPlaytimeSDK) {
        this.isShowPlaytimeSDK = isShowPlaytimeSDK;
    }

    public void setIsShowReferCount(String isShowReferCount) {
        this.isShowReferCount = isShowReferCount;
    }

    public void setIsShowHomeBottomSheet(String isShowHomeBottomSheet) {
        this.isShowHomeBottomSheet = isShowHomeBottomSheet;
    }

    /**
     * The ScanAndPayoffer setters assign without this. because the parameter starts lower case and
     * the field upper case, so the names differ and the parameter does not shadow the field.
     */
    public void setScanAndPayofferScreenNo(String scanAndPayofferScreenNo) {
        ScanAndPayofferScreenNo = scanAndPayofferScreenNo;
    }

    public void setScanAndPayofferId(String scanAndPayofferId) {
        ScanAndPayofferId = scanAndPayofferId;
    }

    public void setScanAndPayofferPackageName(String scanAndPayofferPackageName) {
        ScanAndPayofferPackageName = scanAndPayofferPackageName;
    }

    public void setScanAndPayofferTaskId(String scanAndPayofferTaskId) {
        ScanAndPayofferTaskId = scanAndPayofferTaskId;
    }

    public void setScanAndPayofferTitle(String scanAndPayofferTitle) {
        ScanAndPayofferTitle = scanAndPayofferTitle;
    }

    public void setScanAndPayofferUrl(String scanAndPayofferUrl) {
        ScanAndPayofferUrl = scanAndPayofferUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScanAndPayScreenNo(String scanAndPayScreenNo) {
        this.scanAndPayScreenNo = scanAndPayScreenNo;
    }

    public void setLovinAppOpenID(List<String> lovinAppOpenID) {
        this.lovinAppOpenID = lovinAppOpenID;
    }

    public void setPoweredByScanAndImage(String poweredByScanAndImage) {
        this.poweredByScanAndImage = poweredByScanAndImage;
    }

    public void setLovinRewardID(List<String> lovinRewardID) {
        this.lovinRewardID = lovinRewardID;
    }

    public void setPackageInstallTrackingUrl(String packageInstallTrackingUrl) {
        this.packageInstallTrackingUrl = packageInstallTrackingUrl;
    }

    public void setHomeDialog(HomeDialog homeDialog) {
        this.homeDialog = homeDialog;
    }

    public void setDailyBonus(DailyBonus dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public void setIsTaskVisible(String isTaskVisible) {
        this.isTaskVisible = isTaskVisible;
    }

    public void setPackageName(HomeDialog packageName) {
        this.packageName = packageName;
    }

    public void setLovinNativeID(List<String> lovinNativeID) {
        this.lovinNativeID = lovinNativeID;
    }

    public void setIsScanAndPayShow(String isScanAndPayShow) {
        this.isScanAndPayShow = isScanAndPayShow;
    }

    public void setTotalActiveUsers(String totalActiveUsers) {
        this.totalActiveUsers = totalActiveUsers;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setExitDialog(ExitDialogModel exitDialog) {
        this.exitDialog = exitDialog;
    }

    public void setLovinBannerID(List<String> lovinBannerID) {
        this.lovinBannerID = lovinBannerID;
    }

    public void setTodayCompletedTask(String todayCompletedTask) {
        this.todayCompletedTask = todayCompletedTask;
    }

    public void setIsAppLovinAdShow(String isAppLovinAdShow) {
        this.isAppLovinAdShow = isAppLovinAdShow;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setLovinInterstitialID(List<String> lovinInterstitialID) {
        this.lovinInterstitialID = lovinInterstitialID;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setLovinSmallNativeID(List<String> lovinSmallNativeID) {
        this.lovinSmallNativeID = lovinSmallNativeID;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }


    public void setWalletCount(String walletCount) {
        this.walletCount = walletCount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setTasksCount(String tasksCount) {
        this.tasksCount = tasksCount;
    }

    /**
     * A value set here skips the JSON-shape check that Gson applies during parsing; any instance,
     * including null, is accepted.
     */
    public void setMinimumWithdraw(MinimumWithdraw_Model minimumWithdraw) {
        this.minimumWithdraw = minimumWithdraw;
    }

    public void setReferCount(String referCount) {
        this.referCount = referCount;
    }

    public void setIsShowGiveawayCode(String isShowGiveawayCode) {
        this.isShowGiveawayCode = isShowGiveawayCode;
    }


    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setGiveawayCode(String giveawayCode) {
        this.giveawayCode = giveawayCode;
    }

    public void setScanPointValue(String scanPointValue) {
        this.scanPointValue = scanPointValue;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsShowtotalActiveUsers(String isShowtotalActiveUsers) {
        this.isShowtotalActiveUsers = isShowtotalActiveUsers;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setFakeEarningPoint(String fakeEarningPoint) {
        this.fakeEarningPoint = fakeEarningPoint;
    }

    /**
     * The parameter, its type and the field all spell taskBalanceAmount; the type position
     * resolves to the class and this. selects the field, so dropping this. would assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setTaskBalanceAmount(taskBalanceAmount taskBalanceAmount) {
        this.taskBalanceAmount = taskBalanceAmount;
    }

    public void setIsShowMinimumWithdrawDialog(String isShowMinimumWithdrawDialog) {
        this.isShowMinimumWithdrawDialog = isShowMinimumWithdrawDialog;
    }

    public void setIsFloatFooterScanAndPayShow(String isFloatFooterScanAndPayShow) {
        this.isFloatFooterScanAndPayShow = isFloatFooterScanAndPayShow;
    }

    public void setIsShowtasksCount(String isShowtasksCount) {
        this.isShowtasksCount = isShowtasksCount;
    }

    public void setHomeDataList(List<HomeData> homeDataList) {
        this.homeDataList = homeDataList;
    }

    public void setIsShowWhatsAppAuth(String isShowWhatsAppAuth) {
        this.isShowWhatsAppAuth = isShowWhatsAppAuth;
    }

    public void setIsShowWelcomeBonusPopup(String isShowWelcomeBonusPopup) {
        this.isShowWelcomeBonusPopup = isShowWelcomeBonusPopup;
    }

    public void setIsRedirectTaskScreen(String isRedirectTaskScreen) {
        this.isRedirectTaskScreen = isRedirectTaskScreen;
    }

    public void setIsShowFooterTaskIcon(String isShowFooterTaskIcon) {
        this.isShowFooterTaskIcon = isShowFooterTaskIcon;
    }

    public void setIsShowAccountDeleteOption(String isShowAccountDeleteOption) {
        this.isShowAccountDeleteOption = isShowAccountDeleteOption;
    }

    public void setIsShowAlvaRel(String isShowAlvaRel) {
        this.isShowAlvaRel = isShowAlvaRel;
    }

    /**
     * Sets the one field without an annotation; if Gson later serializes this object with the
     * default naming policy, the value is written under the key isShowEverytime.
     */
    public void setIsShowEverytime(String isShowEverytime) {
        this.isShowEverytime = isShowEverytime;
    }
}
