/*
 * Starts an OfferCountdown for the offer and stores it as the activity's offerTimer, which marks
 * an offer as running.
 */
package com.valmenex.activity;

import android.os.CountDownTimer;

public final class OfferStarter implements Runnable {
   public final PlaytimeOfferWallActivity activity;
   public final int durationMinutes;
   public final String offerData;
   public final int conversionId;

   public OfferStarter(PlaytimeOfferWallActivity activity, int durationMinutes, String offerData, int conversionId) {
      this.activity = activity;
      this.durationMinutes = durationMinutes;
      this.offerData = offerData;
      this.conversionId = conversionId;
   }

   @Override // java.lang.Runnable
   public final void run() {
      // Minutes become milliseconds, e.g. 5 × 60 × 1000 = 300000; the countdown ticks once a
      // minute and submits a PlaytimeSaveRequest when it finishes.
      CountDownTimer timer = (new OfferCountdown(this, this.durationMinutes * 60 * 1000L)).start();
      this.activity.offerTimer = timer;
   }
}
