/*
 * Starts the SolarEngine SDK with a config built from an empty builder, the running App_Handler as
 * context and a SolarEngineInitCallback for the result. The manager's flag a makes the init call
 * happen at most once for that manager: the first run flips it from false to true and calls
 * Global's g, and later runs only log an error.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.util.Log;

import com.reyun.solar.engine.Global;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;

class SolarEngineInitRunnable implements Runnable {
    @Override
    public final void run() {
        SolarEngineConfig.Builder builder = new SolarEngineConfig.Builder();
        SolarEngineConfig config = new SolarEngineConfig(builder);

        SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
        // App_Handler.instance must already be set when this runs, because it is passed to the SDK
        // as the context.
        App_Handler app = App_Handler.instance;
        SolarEngineInitCallback callback = new SolarEngineInitCallback();

        synchronized (solarEngineManager) {
            synchronized (solarEngineManager) {
                Log.d("SolarEngineSDK.SolarEngine",
                        "SolarEngineSDK Version:1.2.9.8,initialize: appKey = YOUR_SOLARENGINE_APP_KEY,userId = ");
                // initialise only once
                if (solarEngineManager.a.compareAndSet(false, true)) {
                    Global.ClassHolder.a.g(app, config, callback);
                } else {
                    Log.e("SolarEngineSDK.SolarEngine", "Please do not call init repeatedly");
                }
            }
        }
    }

    public SolarEngineInitRunnable() {
    }
}
