package com.valmenex;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import io.melrafen.offerwall.MelraFen;

import java.io.IOException;

/**
 * Kind 0 reads the ids and posts a kind 1 task to finish. Any other kind only does the finishing
 * step.
 */
public final class MelraFenInitTask implements Runnable {
    public final int kind;
    public final MelraFen melraFen;
    public final MelraFen.InitialisationListener listener;

    public MelraFenInitTask(MelraFen melraFen, MelraFen.InitialisationListener initialisationListener, int i) {
        kind = i;
        this.melraFen = melraFen;
        listener = initialisationListener;
    }

    @Override
    public final void run() {
        AdvertisingIdClient.Info advertisingIdInfo;
        MelraFen.InitialisationListener initialisationListener;
        switch (kind) {
            case 0: {
                initialisationListener = listener;
                Context context = melraFen.app;
                try {
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // A null info leaves gaid null and initialized false, so the finishing step later sets gaid to
                    // "null-0".
                    melraFen.gaid = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
                    melraFen.initialized = advertisingIdInfo != null;
                    // android_id is read only on the success path. On failure, deviceId keeps whatever it
                    // already held.
                    melraFen.deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    // On success, the listener is not called here but from the posted task.
                    melraFen.handler.post(new MelraFenInitTask(melraFen, initialisationListener, 1));
                    return;
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | IOException e) {
                    // Play services could not supply an advertising id; continue with a placeholder
                    Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + melraFen.gaid + " and deviceId: " + melraFen.deviceId);
                    // The log above prints gaid before it is overwritten. Setting initialized true makes a
                    // later finishing step keep "null-1" instead of writing "null-0".
                    melraFen.gaid = "null-1";
                    melraFen.initialized = true;
                    melraFen.executor.execute(new DispatchTask2(melraFen, 1));
                    // The listener fires on the failure path as well, once per path.
                    initialisationListener.onInitialised();
                    return;
                }
            }
            default: {
                // When initialized is true, gaid is kept as it is and only the dispatch and callback run.
                if (melraFen.initialized) {
                    initialisationListener = listener;
                    Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + melraFen.gaid + " and deviceId: " + melraFen.deviceId);
                    melraFen.executor.execute(new DispatchTask2(melraFen, 1));
                    initialisationListener.onInitialised();
                    return;
                }
                initialisationListener = listener;
                Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + melraFen.gaid + " and deviceId: " + melraFen.deviceId);
                // When this task is posted from kind 0, "null-0" marks a null info object, while
                // "null-1" marks a thrown exception.
                melraFen.gaid = "null-0";
                melraFen.executor.execute(new DispatchTask2(melraFen, 1));
                initialisationListener.onInitialised();
                return;
            }
        }
    }
}
