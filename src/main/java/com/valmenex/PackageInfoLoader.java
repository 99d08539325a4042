package com.valmenex;

import android.os.AsyncTask;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/** An app was installed or removed: the wall is loaded again, so that its offers show it. */
public final class PackageInfoLoader extends AsyncTask<String, Void, Void> {
    private final PlaytimeOfferWallActivity activity;

    public PackageInfoLoader(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... packageNames) {
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (activity != null && !activity.isFinishing()) activity.reloadWall();
    }
}
