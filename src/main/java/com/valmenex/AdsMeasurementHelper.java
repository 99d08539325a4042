/*
 * Two static wrappers over Android privacy-sandbox APIs: one stamps an SDK name onto a topics
 * request builder, the other registers an attribution source with the measurement manager.
 */
package com.valmenex;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AdsMeasurementHelper {
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // Passing null as the input event registers the source without a triggering input event.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}
