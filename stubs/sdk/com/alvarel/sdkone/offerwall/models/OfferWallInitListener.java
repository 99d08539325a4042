// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall.models;

import com.alvarel.sdkone.offerwall.models.errors.InitError;

public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(InitError error);
}
