/*
 * Static helpers that create MediaCodec video performance points, plus a method that does nothing.
 */
package com.valmenex;

import android.media.MediaCodecInfo;

public abstract class PerformancePoints {
    public static void noOp() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // The default point is 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
}
