/*
 * Runnable that calls DeviceInfoUtil.refresh for the wall and then posts itself again on the
 * activity's refreshHandler.
 */
package com.valmenex.activity;

import com.valmenex.DeviceInfoUtil;

public final class RefreshLoop implements Runnable {
   public final PlaytimeOfferWallActivity activity;

   public RefreshLoop(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   // Refreshes the wall state and reschedules itself every 15 seconds.
   @Override // java.lang.Runnable
   public final void run() {
      PlaytimeOfferWallActivity activity = this.activity;
      DeviceInfoUtil.refresh(activity);
      // The loop keeps running until this runnable's callbacks are removed from refreshHandler.
      activity.refreshHandler.postDelayed(this, 15000L);
   }
}
