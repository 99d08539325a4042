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

    public MelraFenInitTask(MelraFen jump, MelraFen.InitialisationListener initialisationListener, int i) {
        kind = i;
        melraFen = jump;
        listener = initialisationListener;
    }

    @Override
    public final void run() {
        AdvertisingIdClient.Info advertisingIdInfo;
        MelraFen.InitialisationListener initialisationListener;
        switch (kind) {
            case 0: {
                initialisationListener = listener;
                MelraFen jump = melraFen;
                Context context = jump.a;
                try {
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // A null info leaves c null and e false, so the finishing step later sets c to
                    // "null-0".
                    jump.c = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
                    jump.e = advertisingIdInfo != null;
                    // android_id is read only on the success path. On failure, d keeps whatever it
                    // already held.
                    jump.d = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    // On success, the listener is not called here but from the posted task.
                    jump.g.post(new MelraFenInitTask(jump, initialisationListener, 1));
                    return;
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | IOException e) {
                    // Play services could not supply an advertising id; continue with a placeholder
                    Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + jump.c + " and deviceId: " + jump.d);
                    // The log above prints c before it is overwritten. Setting e true makes a
                    // later finishing step keep "null-1" instead of writing "null-0".
                    jump.c = "null-1";
                    jump.e = true;
                    DispatchTask2 dispatchTask2 = new DispatchTask2(jump, 1);
                    jump.f.execute(dispatchTask2);
                    // The listener fires on the failure path as well, once per path.
                    initialisationListener.a();
                    return;
                }
            }
            default: {
                MelraFen jump = melraFen;
                // When e is true, c is kept as it is and only the dispatch and callback run.
                if (jump.e) {
                    initialisationListener = listener;
                    Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + jump.c + " and deviceId: " + jump.d);
                    jump.f.execute(new DispatchTask2(jump, 1));
                    initialisationListener.a();
                    return;
                }
                initialisationListener = listener;
                Log.i("melrafen offerwall", "melrafen initialized successfully with GAID: " + jump.c + " and deviceId: " + jump.d);
                // When this task is posted from kind 0, "null-0" marks a null info object, while
                // "null-1" marks a thrown exception.
                jump.c = "null-0";
                jump.f.execute(new DispatchTask2(jump, 1));
                initialisationListener.a();
                return;
            }
        }
    }
}
