/*
 * Static helpers over the platform android.app.slice API for building action slices and checking
 * which hints an item carries.
 */
package com.valmenex;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;

import java.util.List;

public abstract class SliceHelper {
  /**
   * Passes null as the subtype, so the text item carries only the given hints.
   */
  public static Slice.Builder addText(Slice.Builder builder, CharSequence text, List hints) {
    return builder.addText(text, null, hints);
  }
  
  public static void addActionSlice(Slice.Builder builder, PendingIntent intent, Slice slice) {
    // Adds the action with a null subtype.
    builder.addAction(intent, slice, null);
  }
  
  public static Slice.Builder copySliceBuilder(Slice.Builder builder) {
    return new Slice.Builder(builder);
  }
  
  public static SliceSpec createActionSpec() {
    return new SliceSpec("Action", 0);
  }
  
  /**
   * Each of the three hint checks looks for one fixed androidx.credentials provider hint string on
   * the item and returns false when that hint is absent.
   */
  public static boolean hasActionSubtextHint(SliceItem item) {
    return item.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
  }
  
  public static boolean hasActionTitleHint(SliceItem item) {
    return item.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
  }
  
  public static boolean hasPendingIntentHint(SliceItem item) {
    return item.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
  }
  
  public static Slice.Builder newSliceBuilderForUri(Uri uri, SliceSpec spec) {
    return new Slice.Builder(uri, spec);
  }
  
  // Intentionally empty.
  public static void noOp() {}
  
  // Intentionally empty.
  public static void emptyHook() {}
}
