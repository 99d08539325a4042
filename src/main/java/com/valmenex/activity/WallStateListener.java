/*
 * Forwards network listener callbacks to the UI thread by wrapping each value in an
 * OfferWallLoader. onResult passes mode 1 and onUpdate passes mode 0, and OfferWallLoader decides
 * what each mode does.
 */
package com.valmenex.activity;

import com.valmenex.NetworkListener;
import com.valmenex.OfferWallLoader;

public final class WallStateListener implements NetworkListener {
   public final PlaytimeOfferWallActivity activity;

   public WallStateListener(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(boolean value) {
      OfferWallLoader loader = new OfferWallLoader(this, value, 1);
      this.activity.runOnUiThread(loader);
   }

   @Override
   public final void onUpdate(boolean value) {
      OfferWallLoader loader = new OfferWallLoader(this, value, 0);
      this.activity.runOnUiThread(loader);
   }
}
