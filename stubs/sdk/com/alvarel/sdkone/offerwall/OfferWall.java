// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall;

import android.app.Activity;
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener;
import com.alvarel.sdkone.offerwall.models.OfferWallListener;

public final class OfferWall {
    private static OfferWallConfig config;

    /** Keeps the config and reports success. */
    public static void init(OfferWallConfig offerWallConfig, OfferWallInitListener listener) {
        config = offerWallConfig;
        listener.onInitSuccess();
    }

    /** Shows nothing: reports the wall shown, then closed. */
    public static void launch(Activity activity, OfferWallListener listener) {
        if (config == null) {
            listener.onFailed("OfferWall is not initialised");
            return;
        }
        listener.onOfferWallShowed();
        listener.onOfferWallClosed();
    }

    public static void destroy() {
        config = null;
    }
}
