// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onOfferWallClosed();

    void onFailed(String message);

    void onRewardClaimed(Reward reward);
}
