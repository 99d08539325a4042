/*
 * A Runnable that shows the stored message as a toast on the bridge's activity.
 */
package com.valmenex.activity;

import com.valmenex.DeviceInfoUtil;

public final class ErrorMessageTask implements Runnable {
   public final OfferWallBridge bridge;
   public final String message;

   public ErrorMessageTask(OfferWallBridge bridge, String message) {
      this.bridge = bridge;
      this.message = message;
   }

   @Override // java.lang.Runnable
   public final void run() {
      DeviceInfoUtil.showToast(this.bridge.activity, this.message);
   }
}
