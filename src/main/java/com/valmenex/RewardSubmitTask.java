package com.valmenex;

import android.content.Context;
import android.os.AsyncTask;

/** The offer was rewarded: its stored click is done with and is dropped. */
public final class RewardSubmitTask extends AsyncTask<Integer, Void, Void> {
    private final Context context;

    public RewardSubmitTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Integer... offerIds) {
        for (Integer id : offerIds) new OfferClickHelper(context).dao.edit().remove(String.valueOf(id)).apply();
        return null;
    }
}
