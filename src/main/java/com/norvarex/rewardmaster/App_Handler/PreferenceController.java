package com.norvarex.rewardmaster.App_Handler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session (one SharedPreferences file named after the package).
 * Missing values read as "", 0 and false; the point balance ("EarnedPoints") reads as "0".
 */
public class PreferenceController {

    private static PreferenceController instance;

    /**
     * Callers have no Context at hand (static helpers, App_Handler.onCreate), so the file is
     * opened through the running Application.
     */
    public static synchronized PreferenceController getInstance() {
        if (instance == null) {
            instance = new PreferenceController();
        }
        return instance;
    }

    private static SharedPreferences store() {
        return App_Handler.instance.getSharedPreferences(App_Handler.instance.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return store().getString(key, "");
    }

    public int getInt(String key) {
        return store().getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return store().getBoolean(key, false);
    }

    /**
     * A null value removes the key, so it reads back as "".
     */
    public void setString(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public void setInt(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    /**
     * The user's point balance as the server last sent it, for example "120".
     */
    public String getEarnedPoints() {
        return store().getString("EarnedPoints", "0");
    }
}
