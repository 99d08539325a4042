/*
 * Static helpers that forward stream source, network transfer time in milliseconds and network
 * bytes read onto a caller's PlaybackMetrics.Builder, changing it in place.
 */
package com.valmenex;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilders {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }
}
