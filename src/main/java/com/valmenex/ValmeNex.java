package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valmenex.listeners.OfferWallInitListener;

import java.util.UUID;

/**
 * Entry point of the ValmeNex offer wall: init keeps the app id and the user id, open starts the
 * wall screen (com.valmenex.activity.PlaytimeOfferWallActivity).
 */
public final class ValmeNex {
    private static final ValmeNex INSTANCE = new ValmeNex();

    public Context context;
    public String appId, userId;
    private boolean initialized;
    private SyncTimer syncTimer;

    public static ValmeNex getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String userId, OfferWallInitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.userId = userId;
        SharedPreferences prefs = this.context.getSharedPreferences(getPName(), Context.MODE_PRIVATE);
        prefs.edit().putString("APP_ID", appId).putString("USER_ID", userId)
                .putString("UUID", prefs.getString("UUID", UUID.randomUUID().toString())).apply();
        initialized = true;
        listener.onInitSuccess();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Forgets the user, so that the next init starts over (e.g. with another user id).
     */
    public void destroy() {
        initialized = false;
        userId = null;
    }

    /** The name of the wall's preferences (ids, consent, ongoing offers, sync state). */
    public String getPName() {
        return "valmenex_prefs";
    }

    /** Starts the sync timer (30 min, a sync a minute) unless one runs. */
    public void setTimer() {
        if (syncTimer == null) {
            syncTimer = new SyncTimer(new SyncScheduler(this));
            syncTimer.start();
        }
    }

    public void stopTimer() {
        if (syncTimer != null) syncTimer.cancel();
        syncTimer = null;
    }

    static void setSyncTimer(ValmeNex valmeNex, SyncTimer timer) {
        valmeNex.syncTimer = timer;
    }

    static Context contextOf(ValmeNex valmeNex) {
        return valmeNex.context;
    }

    public void open(Activity activity) {
        activity.startActivity(wallIntent(activity));
    }

    /**
     * Opens the wall on one of its sections ("1", "2", "3").
     */
    public void open(Activity activity, String tab) {
        activity.startActivity(wallIntent(activity).putExtra("tab", tab));
    }

    public void openDetailsScreen(Activity activity, String offerId) {
        activity.startActivity(wallIntent(activity).putExtra("offerId", offerId));
    }

    /** The wall screen reads its extras on every offer it opens, so the intent always has a (maybe empty) bundle. */
    private Intent wallIntent(Activity activity) {
        return new Intent().setClassName(activity, "com.valmenex.activity.PlaytimeOfferWallActivity").putExtras(new android.os.Bundle());
    }
}
