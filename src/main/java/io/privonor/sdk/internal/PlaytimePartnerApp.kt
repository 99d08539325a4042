/*
 * Builds partner-app objects from backend JSON in two shapes: parse reads a single campaign
 * object, and parseApps reads a map of installed apps. Both paths pass only the app id, icon URL,
 * optional creative-set UUID and a list of RewardLevel entries to the BasePartnerApp constructor.
 * Reward levels are parsed the same way in both paths, from objects holding Level, Seconds, Coins
 * and an optional Currency. parseApps also drops apps that are not currently installed, judged
 * from their install and uninstall dates.
 */
package io.privonor.sdk.internal

import io.privonor.sdk.custom.AppDetails
import io.privonor.sdk.custom.CategoryTranslation
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig
import io.privonor.sdk.custom.PlaytimeStreakInfo
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.Date

internal class PlaytimePartnerApp(
    appId: String,
    iconUrl: String,
    creativeSetUuid: String?,
    inRewardConfig: List<RewardLevel>
) : BasePartnerApp(appId, iconUrl, creativeSetUuid, inRewardConfig) {
    /**
     * Represents one reward tier. Ordering compares level only, so levels 2 and 5 compare as -1,
     * and comparing with anything other than a RewardLevel throws ClassCastException from the
     * cast.
     */
    class RewardLevel(val currency: String, val seconds: Long, val coins: Long, val level: Int) :
        Comparable<Any> {
        override fun compareTo(other: Any): Int {
            val otherRewardLevel: Int = (other as RewardLevel).level
            return if (level < otherRewardLevel) {
                -1
            } else if (level == otherRewardLevel) {
                0
            } else {
                1
            }
        }
    }

    interface ClickListener
    interface ViewListener

    companion object {
        fun parse(json: JSONObject): PlaytimePartnerApp {
            // getString and getBoolean throw JSONException when a key is missing or has the wrong
            // type. A campaign lacking CampaignType, AppID, Title, Description, IconImageURL,
            // LandscapeImageURL or IsAutoClickEnabled therefore fails the whole parse, while the
            // opt reads fall back to their defaults.
            json.getString("CampaignType")
            val appId: String = json.getString("AppID")
            json.getString("Title")
            json.getString("Description")
            val iconUrl = json.getString("IconImageURL")
            json.getString("LandscapeImageURL")
            json.optString("VideoURL", null)
            json.getBoolean("IsAutoClickEnabled")
            json.optString("ClickURL", null)
            val creativeSetUuid = json.optString("CreativeSetUUID", null)
            json.optBoolean("InAppPurchaseEnabled", false)
            DateParser.parseDate(json.optString("CreatedAt", null))
            json.optDouble("Multiplier", 1.0)
            json.optString("AppCategory", null)
            json.optString("PortraitImageURL", null)
            json.optString("PortraitVideoURL", null)
            json.optInt("Position", -1)
            // RewardConfig is optional, and when it is absent the app gets an empty list. Each
            // entry that is present must hold integer Level, Seconds and Coins, and a missing
            // Currency becomes an empty string.
            val jsonArray: JSONArray? = json.optJSONArray("RewardConfig")
            var rewardConfig = arrayListOf<RewardLevel>()
            if (jsonArray != null) {
                for (i in 0..<jsonArray.length()) {
                    val rewardLevelJson = jsonArray.getJSONObject(i)
                    val level: Int = rewardLevelJson.getInt("Level")
                    val seconds: Long = rewardLevelJson.getLong("Seconds")
                    val coins: Long = rewardLevelJson.getLong("Coins")
                    val currency = rewardLevelJson.optString("Currency")
                    rewardConfig.add(RewardLevel(currency, seconds, coins, level))
                }
            }
            json.optInt("AdvanceRewardCoins")
            json.optInt("AdvanceDailyLimit")
            json.optInt("AdvanceTotalLimit")
            json.optInt("AdvancePlusCoins")
            json.optString("AdvancePlusRewardedAction")
            json.optString("AdvancePlusActionDescription")
            // This nested configuration is read with the event-named keys, unlike the action-named
            // keys parseApps uses for its AdvancePlus object.
            json.optJSONObject("AdvancePlusConfig")?.let {
                PlaytimeAdvancePlusConfig(it, "SequentialEvents", "BonusEvents")
            }
            json.optBoolean("IsInCoinStreakExperiment")
            json.optInt("CoinStreakMaxCoinAmount")
            json.optString("S2SClickURL")
            json.optString("S2SViewURL")
            // Details are built only when PartnerApp is present. Through the opt defaults, absent
            // string fields become empty strings, absent numbers become 0 and absent booleans
            // become false.
            json.optJSONObject("PartnerApp")?.let {
                AppDetails().apply {
                    platform = it.optString("Platform")
                    androidVersion = it.optInt("AndroidVersion")
                    rating = it.optString("Rating")
                    numOfRatings = it.optString("NumOfRatings")
                    size = it.optString("Size")
                    installs = it.optString("Installs")
                    ageRating = it.optString("AgeRating")
                    category = it.optString("Category")
                    hasInAppPurchases = it.optBoolean("HasInAppPurchases")
                    // A missing CategoryTranslations array gives an empty list. Each element must
                    // be a JSON object, because getJSONObject throws otherwise.
                    categoryTranslations = it.optJSONArray("CategoryTranslations")?.let { translations ->
                        (0 until translations.length()).map { index ->
                            val translationJson = translations.getJSONObject(index)
                            CategoryTranslation().apply {
                                if (translationJson == null) {
                                    throw IllegalArgumentException("Null Json Object")
                                }
                                name = translationJson.optString("Name")
                                language = translationJson.optString("Language")
                            }
                        }
                    } ?: emptyList()
                }
            }
            json.optDouble("EventBoostFactor", 1.0)
            DateParser.parseDate(json.optString("EventBoostStartDate", null))
            DateParser.parseDate(json.optString("EventBoostStopDate", null))
            // Only these four values leave the method, and creativeSetUuid is null when
            // CreativeSetUUID is absent.
            return PlaytimePartnerApp(appId, iconUrl, creativeSetUuid, rewardConfig)
        }

        fun parseApps(json: JSONObject): java.util.ArrayList<PlaytimePartnerApp> {
            val appsById = json.getJSONObject("Apps")
            val partnerApps = java.util.ArrayList<PlaytimePartnerApp>()
            val iter = appsById.keys()
            while (iter.hasNext()) {
                var streakInfo: PlaytimeStreakInfo? = null
                val appId = iter.next()
                val app: JSONObject = appsById.getJSONObject(appId)
                app.optJSONObject("IntervalReward")
                // getString throws JSONException if either date key is missing, which aborts the
                // whole list instead of skipping the one app.
                val installedAt: Date? = DateParser.parseDate(app.getString("InstalledAt"))
                val unInstalledAt: Date? = DateParser.parseDate(app.getString("UnInstalledAt"))
                // An app is kept only while it counts as installed. With no install date it is
                // skipped. With an uninstall date it is kept only if the install is strictly
                // later: installed on the 5th and uninstalled on the 3rd is kept, installed on the
                // 3rd and uninstalled on the 5th is skipped, and equal timestamps are skipped.
                if (installedAt == null) {
                    continue
                }
                if (unInstalledAt != null) {
                    if (installedAt.after(unInstalledAt)) {
                    } else {
                        continue
                    }
                }
                val campaignType = app.optString("CampaignType")
                // AppTitle, AppIconURL and AppImageURL are required and throw when missing; the
                // remaining fields fall back to defaults.
                val appTitle = app.getString("AppTitle")
                val iconUrl = app.getString("AppIconURL")
                val imageUrl = app.getString("AppImageURL")
                val description = app.optString("AppDescription", null)
                val videoURL = app.optString("AppVideoURL", null)
                val inAppPurchase = app.optBoolean("InAppPurchaseEnabled", false)
                val createdAt: Date? = DateParser.parseDate((app.optString("CampaignCreatedAt", null)))
                val multiplier = app.optDouble("Multiplier", 1.0)
                val appCategory = app.optString("AppCategory", null)
                val portraitImageUrl = app.optString("PortraitImageURL", null)
                val portraitVideoUrl = app.optString("PortraitVideoURL", null)
                val advanceRewardCoins = app.optInt("AdvanceRewardCoins", 0)
                val position = app.optInt("Position", -1)
                val advanceDailyLimit = app.optInt("AdvanceDailyLimit")
                val advanceTotalLimit = app.optInt("AdvanceTotalLimit")
                val advancePlusCoins = app.optInt("AdvancePlusCoins")
                val advancePlusRewardedAction = app.optString("AdvancePlusRewardedAction")
                val advancePlusActionDescription = app.optString("AdvancePlusActionDescription")
                val advancePlusConfig = app.optJSONObject("AdvancePlus")?.let {
                    PlaytimeAdvancePlusConfig(it, "SequentialActions", "BonusActions")
                }
                var rewardConfig: List<RewardLevel> = Collections.emptyList()
                // Only offerwall campaigns carry reward levels. For them, the top-level
                // RewardConfigs object must hold an array under this app id, or the get calls
                // throw. Other campaign types get an immutable empty list.
                if ("offerwall" == campaignType) {
                    val array = json.getJSONObject("RewardConfigs").getJSONArray(appId)
                    val rewardLevels = ArrayList<RewardLevel>(array.length())
                    // rewardConfig refers to the same list before it is filled, so the entries
                    // added below are the ones passed to the constructor.
                    rewardConfig = rewardLevels
                    for (i in 0..<array.length()) {
                        val rewardLevelObj = array.getJSONObject(i)
                        val level: Int = rewardLevelObj.getInt("Level")
                        val seconds: Long = rewardLevelObj.getLong("Seconds")
                        val coins: Long = rewardLevelObj.getLong("Coins")
                        val currency = rewardLevelObj.optString("Currency")
                        rewardLevels.add(
                            RewardLevel(
                                currency,
                                seconds,
                                coins,
                                level
                            )
                        )
                    }
                }

                val streakInfoJsonObject = app.optJSONObject("StreakInfo")
                if(streakInfoJsonObject != null) {
                    streakInfo = PlaytimeStreakInfo(streakInfoJsonObject)
                }

                // Apps from this path never carry a creative-set UUID. Only the id, icon URL and
                // reward levels reach the constructor.
                val partnerApp = PlaytimePartnerApp(
                    appId,
                    iconUrl,
                    null,
                    rewardConfig
                )
                partnerApps.add(partnerApp)
            }
            return partnerApps
        }
    }
}
