/*
 * Collects identifiers stored in the app's shared preferences, device build details, open counts
 * and a random number into a JSON object, encrypts it and enqueues a Retrofit call that saves it
 * as a web URL tracking record, all inside the constructor. When constructed from
 * PlaytimeUrlTrackingWebviewActivity it then clears that activity's destination URL and match
 * type. Exceptions inside the try block are printed rather than propagated, so a failure there
 * skips the request and the reset.
 */
package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.valmenex.network.ApiInterface;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

import org.json.JSONObject;

import retrofit2.Call;

public final class WebUrlTracker {
    public final Context context;
    public final PayloadEncryptor helper;


    public WebUrlTracker(Context context, int fast, String slow)
    {
        this.context = context;
        this.helper = new PayloadEncryptor();
        try {
            JSONObject jSONObject = new JSONObject();
            // Missing preference entries fall back to empty strings, so these keys are present
            // even before the values are stored.
            jSONObject.put("IUYIKO", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", ""));
            jSONObject.put("PLOIKU", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("UUID", ""));
            jSONObject.put("KJUIOY", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("GAID", ""));
            jSONObject.put("GTYHTT", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""));

            jSONObject.put("SLOW", slow);
            jSONObject.put("FAST", fast);

            jSONObject.put("234SDF", Build.MODEL);
            jSONObject.put("VGTHYY", Build.BRAND);
            jSONObject.put("NHMJJU", Build.MANUFACTURER);
            jSONObject.put("QWEASD", Build.DEVICE);
            jSONObject.put("XSCDFR", Build.VERSION.RELEASE);
            jSONObject.put("AAZZXXSS", "2.0.3");
            // Open counts default to 0 when they were never stored.
            int todayOpen = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("todayOpen", 0);
            int totalOpen = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("totalOpen", 0);

            jSONObject.put("VFGDT", todayOpen);
            jSONObject.put("LOPIKU", totalOpen);
            jSONObject.put("MJNHYU", Settings.Secure.getString(context.getContentResolver(), "android_id"));
            jSONObject.put("YUTHJK", General_Class.getDeviceInfo(context));
            // The same random value goes into the encrypted payload and, as a plain string, into
            // the request itself.
            int random = General_Class.getRandomNumber();
            jSONObject.put("RANDOM", random);
            ApiInterface apiInterface = RetrofitClientFactory.getClient().create(ApiInterface.class);
            // The JSON text is encrypted by PayloadEncryptor and the bytes are passed through
            // encodeBase64 so they travel as a string argument.
            byte[] encrypt = this.helper.encrypt(jSONObject.toString());
            Call previewFeatureCall = apiInterface.saveWebUrlTracking(context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""), String.valueOf(random), PayloadEncryptor.encodeBase64(encrypt));
            // The call is queued, not executed, so the constructor returns before the server
            // answers; RewardResponseCallback is given this tracker for handling the response.
            AppLovinNetworkBridge.retrofitCall_enqueue(previewFeatureCall,new RewardResponseCallback(this));

            // This reset runs right after enqueueing, regardless of whether the request later
            // succeeds.
            if(context instanceof PlaytimeUrlTrackingWebviewActivity){
                ((PlaytimeUrlTrackingWebviewActivity) context).destinationUrl = "";
                ((PlaytimeUrlTrackingWebviewActivity) context).matchType = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
