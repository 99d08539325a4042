package io.privonor.sdk.internal

// A partner app as the wall shows it: its id, icon, creative set and reward levels.
internal open class BasePartnerApp(
    val appId: String,
    val iconUrl: String,
    val creativeSetUuid: String?,
    val rewardConfig: List<PlaytimePartnerApp.RewardLevel>
)
