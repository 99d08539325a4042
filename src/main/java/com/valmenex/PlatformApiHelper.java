/*
 * Static one-call wrappers around Android platform APIs for display cutouts, credential slices,
 * audio, precomputed text, job scheduling and window layout; none keeps state. Every one of them
 * uses classes or members added in API level 28, so callers must check the SDK level before
 * calling.
 */
package com.valmenex;

import android.app.job.JobInfo;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformApiHelper {
    public static void getBottomSafeInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static boolean isRemoteEntryPending(SliceItem sliceItem) {
        // The result is true only if the item carries exactly this hint string, so the slice
        // builder must add the same string.
        return sliceItem.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // getStreamMinVolume needs API 28.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static SliceSpec createRemoteEntrySpec() {
        // Readers of the slice match on both the "RemoteEntry" type and revision 1.
        return new SliceSpec("RemoteEntry", 1);
    }

    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        // This request and setRequiredNetworkType replace each other on the same builder, so
        // whichever is called last applies.
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        // i is expected to be one of the LAYOUT_IN_DISPLAY_CUTOUT_MODE_ constants; the change
        // takes effect only once the params are applied to a window.
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
