// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.alvarel.sdkone.offerwall.models.errors.MissingConfigException;

public final class OfferWallConfig {
    private Context context;
    private String publisherId;
    private String uniqueId;
    private Bitmap loaderBackgroundBitmap;
    private Bitmap loaderForegroundBitmap;
    private boolean fullscreenEnabled;

    private OfferWallConfig() {}

    public static final class Builder {
        private final OfferWallConfig config = new OfferWallConfig();

        public Builder(Context context, String publisherId) {
            config.context = context;
            config.publisherId = publisherId;
        }

        public Builder setUniqueId(String uniqueId) {
            config.uniqueId = uniqueId;
            return this;
        }

        public Builder setLoaderBackgroundBitmap(Bitmap bitmap) {
            config.loaderBackgroundBitmap = bitmap;
            return this;
        }

        public Builder setLoaderForegroundBitmap(Bitmap bitmap) {
            config.loaderForegroundBitmap = bitmap;
            return this;
        }

        public Builder setFullscreenEnabled(boolean enabled) {
            config.fullscreenEnabled = enabled;
            return this;
        }

        /** Without an app (publisher) id there is no config. */
        public OfferWallConfig build() throws MissingConfigException {
            if (TextUtils.isEmpty(config.publisherId)) throw new MissingConfigException("The app id is missing");
            return config;
        }
    }
}
