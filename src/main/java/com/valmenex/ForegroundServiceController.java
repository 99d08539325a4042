package com.valmenex;

import android.content.Context;

/** Starts and stops the tracking of ongoing offers (the SDK's sync timer). */
public final class ForegroundServiceController {
    public static void startService(Context context) {
        ValmeNex.getInstance().setTimer();
    }

    public static void stopService(Context context) {
        ValmeNex.getInstance().stopTimer();
    }

    /** Also forgets the ongoing offers, so that consent does not restart the tracking. */
    public static void stopServiceAndWorkManager(Context context) {
        stopService(context);
        new ConsentStore(context).putInt("ONGOING_OFFER_COUNT", 0);
    }
}
