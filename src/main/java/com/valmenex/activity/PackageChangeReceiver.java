/*
 * Receives package broadcasts for the wall and passes the affected package name to a
 * PackageInfoLoader task built on the wall activity.
 */
package com.valmenex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmenex.OfferClickHelper;
import com.valmenex.PackageInfoLoader;

public final class PackageChangeReceiver extends BroadcastReceiver {
   public final PlaytimeOfferWallActivity activity;

   public PackageChangeReceiver(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   // Ignores broadcasts that belong to an app update.
   @Override
   public final void onReceive(Context context, Intent intent) {
      if(!intent.getExtras().containsKey("android.intent.extra.REPLACING")) {
         try {
            OfferClickHelper helper = new OfferClickHelper(this.activity);
            // The data URI has the form package:<name>, so removing the prefix leaves the bare
            // name; for example, package:com.example.app becomes com.example.app.
            String[] packageNames = new String[]{intent.getData().toString().replace("package:", "")};
            PlaytimeOfferWallActivity helperActivity = helper.activity;
            (new PackageInfoLoader(helperActivity)).execute(packageNames);
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
