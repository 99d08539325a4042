/*
 * Runnable that sets the wall activity's isActionLocked flag back to false when it runs.
 */
package com.valmenex.activity;

public final class ResetFlagTask implements Runnable {
   public final PlaytimeOfferWallActivity activity;

   public ResetFlagTask(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   @Override // java.lang.Runnable
   public final void run() {
      this.activity.isActionLocked = false;
   }
}
