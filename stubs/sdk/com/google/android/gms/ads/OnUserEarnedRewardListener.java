// Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; shows no ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
