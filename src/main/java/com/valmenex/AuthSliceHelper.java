/*
 * Static wrappers around single Android framework calls: checking slice hints and building slices
 * for an authentication action, setting ImageDecoder allocator and memory policy, and setting a
 * window cutout mode. Each method forwards to one platform call with fixed arguments and keeps no
 * state, so callers may use them in any order.
 */
package com.valmenex;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class AuthSliceHelper {
    /**
     * True only when the item carries exactly this hint string; a hint that differs in any
     * character does not match.
     */
    public static boolean hasTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static void disableMemorySizeLimit(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Passes a null subtype, so the action is added without one; the returned builder is the one
     * passed in, which allows chained calls.
     */
    public static Slice.Builder addPendingAction(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        return builder.addAction(pendingIntent, slice, (String) null);
    }

    public static SliceSpec createAuthenticationSpec() {
        // Slices built with this spec carry the type AuthenticationAction at revision 0.
        return new SliceSpec("AuthenticationAction", 0);
    }

    /**
     * The raw List is cast unchecked to List<String> for the hints, and a null subtype is passed.
     */
    public static void addTextItem(Slice.Builder builder, CharSequence charSequence, List list) {
        builder.addText(charSequence, (String) null, (List<String>) list);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void enableDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Short-edges mode lets the window extend into the cutout area on the short edges of the
        // screen.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void castToSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void createImageSource(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
