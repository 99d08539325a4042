/*
 * Saves clicked offers as JSON in a SharedPreferences store, off the main thread, with one entry
 * per conversion id.
 */
package com.valmenex;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valmenex.database.PartnerApps;

/** Stores a clicked offer (with its click time) under its conversion id. */
public final class ClickTrackingTask extends AsyncTask<PartnerApps, Void, Void> {
    private final SharedPreferences dao;

    public ClickTrackingTask(SharedPreferences dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(PartnerApps... apps) {
        for (PartnerApps app : apps) {
            // A later click with the same conversion id overwrites the earlier record, and each
            // app gets its own apply.
            dao.edit().putString(String.valueOf(app.conversion_id), new Gson().toJson(app)).apply();
        }
        return null;
    }
}
