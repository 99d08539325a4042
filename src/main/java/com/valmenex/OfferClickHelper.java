package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/** The wall's local store of clicked offers (dao: one JSON record per conversion id). */
public final class OfferClickHelper {
    public final Context context;
    public final PlaytimeOfferWallActivity activity;
    public final SharedPreferences dao;

    public OfferClickHelper(Context context) {
        this.context = context;
        this.activity = context instanceof PlaytimeOfferWallActivity ? (PlaytimeOfferWallActivity) context : null;
        this.dao = context.getSharedPreferences(ValmeNex.getInstance().getPName() + "_clicks", Context.MODE_PRIVATE);
    }
}
