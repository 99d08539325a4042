/*
 * Receives an activity result for the offer wall. It resets the wall's destination URL tracking
 * fields and reloads the wall WebView when the result code is RESULT_OK.
 */
package com.valmenex.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OfferResultCallback implements ActivityResultCallback {
   public final PlaytimeOfferWallActivity activity;

   public OfferResultCallback(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   // Clears the tracking target and reloads the wall on RESULT_OK.
   @Override
   public final void onActivityResult(Object result) {
      PlaytimeOfferWallActivity activity = this.activity;
      ActivityResult activityResult = (ActivityResult) result;

      try {
         // The tracking fields are cleared for every result, cancellation included, before the
         // result code is checked.
         activity.destinationUrl = "";
         activity.destinationUrlMatchType = 0;
         // -1 is Activity.RESULT_OK; any other code leaves the current page as it is.
         if(activityResult.getResultCode() == -1) {
            activity.webView.reload();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
