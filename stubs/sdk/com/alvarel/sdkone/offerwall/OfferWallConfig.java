// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.alvarel.sdkone.offerwall.models.errors.MissingConfigException;

public final class OfferWallConfig {
    private String publisherId;

    private OfferWallConfig() {}

    public static final class Builder {
        private final OfferWallConfig config = new OfferWallConfig();

        public Builder(Context context, String publisherId) {
            config.publisherId = publisherId;
        }

        public Builder setUniqueId(String uniqueId) {
            return this;
        }

        public Builder setLoaderBackgroundBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setLoaderForegroundBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setFullscreenEnabled(boolean enabled) {
            return this;
        }

        /** Without an app (publisher) id there is no config. */
        public OfferWallConfig build() throws MissingConfigException {
            if (TextUtils.isEmpty(config.publisherId)) throw new MissingConfigException("The app id is missing");
            return config;
        }
    }
}
