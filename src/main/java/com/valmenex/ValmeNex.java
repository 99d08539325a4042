package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmenex.listeners.OfferWallInitListener;

/**
 * Entry point of the ValmeNex offer wall: init keeps the app id and the user id, open starts the
 * wall screen (com.valmenex.activity.PlaytimeOfferWallActivity).
 */
public final class ValmeNex {
    private static final ValmeNex INSTANCE = new ValmeNex();

    public Context context;
    public String appId, userId;
    private boolean initialized;

    public static ValmeNex getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String userId, OfferWallInitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.userId = userId;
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

    private Intent wallIntent(Activity activity) {
        return new Intent().setClassName(activity, "com.valmenex.activity.PlaytimeOfferWallActivity");
    }
}
