// Stand-in for the Firebase Analytics SDK (not served here): called members only; logs nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final SharedPreferences store;

    private FirebaseAnalytics(Context context) {
        store = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context.getApplicationContext());
        return instance;
    }

    /** Events are dropped: there is no analytics service to send them to. */
    public void logEvent(String name, Bundle params) {
    }

    /** One id per install, made on first request. */
    public Task<String> getAppInstanceId() {
        String id = store.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
