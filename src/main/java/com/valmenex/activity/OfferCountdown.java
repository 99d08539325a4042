package com.valmenex.activity;

import android.os.CountDownTimer;

import com.valmenex.PlaytimeSaveRequest;

public final class OfferCountdown extends CountDownTimer {
   public final OfferStarter starter;

   public OfferCountdown(OfferStarter starter, long millisInFuture) {
      super(millisInFuture, 60000L);
      this.starter = starter;
   }

   // When the offer time is over, the running timer is cleared and the result is submitted.
   @Override
   public final void onFinish() {
      try {
         OfferStarter starter = this.starter;
         PlaytimeOfferWallActivity activity = starter.activity;
         activity.offerTimer = null;
         new PlaytimeSaveRequest(activity, starter.offerData, starter.conversionId);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
