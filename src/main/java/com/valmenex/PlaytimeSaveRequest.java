/*
 * Builds and sends a playtime save request as a side effect of construction. The constructor puts
 * into a JSONObject the stored identifiers and open counters from the app's private
 * SharedPreferences, the caller's data and code, and device build details. It also adds the
 * android_id, device info and a random number. It then encrypts the JSON text, Base64-encodes the
 * bytes and enqueues a Retrofit saveWebPlaytime call. SaveResponseCallback handles the reply
 * asynchronously and receives this instance, reaching the activity and encryptor through its
 * public fields.
 */
package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.network.ApiInterface;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

import org.json.JSONObject;

public final class PlaytimeSaveRequest {
    public final PlaytimeOfferWallActivity activity;
    public final PayloadEncryptor encryptor;

    public PlaytimeSaveRequest(final PlaytimeOfferWallActivity activity, final String data, final int code) {
        this.activity = activity;
        // A new encryptor is created per request and kept in a field, so the response callback can
        // reach the same instance.
        this.encryptor = new PayloadEncryptor();
        // An exception before the enqueue is printed and swallowed, so no request is sent and the
        // constructor still returns normally.
        try {
            final JSONObject jsonObject = new JSONObject();
            // Missing preference entries become empty strings here, and the open counters below
            // default to 0, so absent data is sent instead of causing a failure.
            jsonObject.put("MNGREED", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", ""));
            jsonObject.put("ASDFWER", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("UUID", ""));
            jsonObject.put("CDSXFBG", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("GAID", ""));
            jsonObject.put("ASWAED", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""));
            jsonObject.put("CDSVFDS", data);
            jsonObject.put("YUJU89Y", code);
            jsonObject.put("12WSED", Build.MODEL);
            jsonObject.put("56HTFGF", Build.BRAND);
            jsonObject.put("ASQWEDRF", Build.MANUFACTURER);
            jsonObject.put("VBFGHJY", Build.DEVICE);
            jsonObject.put("MKLIUYT", Build.VERSION.RELEASE);
            jsonObject.put("CVDFGHR", "2.0.3");
            jsonObject.put("ZXCVSD", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("todayOpen", 0));
            jsonObject.put("ZXASDF", activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("totalOpen", 0));
            jsonObject.put("BGNHJM", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
            jsonObject.put("AZQWUIO", General_Class.getDeviceInfo(activity));
            // The same random number goes into the JSON body and, as a string, into the call's
            // parameters, so both carry the same value.
            final int randomNumber = General_Class.getRandomNumber();
            jsonObject.put("RANDOM", randomNumber);
            final ApiInterface apiInterface = RetrofitClientFactory.getClient().create(ApiInterface.class);
            // USER_ID is read again for the call's first parameter and matches the value placed in
            // the JSON above.
            final String userId = activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", "");
            final String random = String.valueOf(randomNumber);
            final PayloadEncryptor payloadEncryptor = this.encryptor;
            final byte[] encrypt = payloadEncryptor.encrypt(jsonObject.toString());
            final String payload = PayloadEncryptor.encodeBase64(encrypt);

            AppLovinNetworkBridge.retrofitCall_enqueue(apiInterface.saveWebPlaytime(userId, random, payload), new SaveResponseCallback(this));
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
}
