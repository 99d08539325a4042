package com.valmenex;

import android.os.AsyncTask;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/** Starts the offer tracking for the wall once the page asks for it. */
public final class ForegroundServiceTask extends AsyncTask<Void, Void, Void> {
    private final PlaytimeOfferWallActivity activity;

    public ForegroundServiceTask(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        ForegroundServiceController.startService(activity);
    }
}
