/*
 * Static wrappers over platform APIs for window blur, OutcomeReceiver callbacks, display rounded
 * corners, ContentInfo builders and RenderNode effects. Each method forwards to one platform call
 * and keeps no state. toOutcomeReceiver casts an untyped callback so the send methods can deliver
 * a result, a Void result or an error to it.
 */
package com.valmenex;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.Window;
import android.view.WindowInsets;

public abstract class WindowApiHelper {
    public static void enableWindowBlur(Window window) {
        // The blur radius is fixed at 20 pixels and shows only on devices that support window
        // blur.
        window.setBackgroundBlurRadius(20);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object callback) {
        // An unchecked cast: a non-OutcomeReceiver argument throws ClassCastException, and null is
        // returned as null.
        return (OutcomeReceiver) callback;
    }

    public static void sendResult(OutcomeReceiver receiver, Object value) {
        receiver.onResult(value);
    }

    public static void sendError(OutcomeReceiver receiver, Throwable error) {
        receiver.onError(error);
    }

    public static void sendVoidResult(OutcomeReceiver receiver, Void v) {
        receiver.onResult(v);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT; the call returns null when the display
        // reports no such corner.
        return insets.getRoundedCorner(1);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT, and the result is null when that corner is
        // not reported.
        return insets.getRoundedCorner(0);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // source must be one of the ContentInfo source constants, such as SOURCE_APP.
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo info) {
        // Starts from the fields of an existing ContentInfo, so individual values can then be
        // replaced with the setters below.
        return new ContentInfo.Builder(info);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setNodeRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

	static public void doNothing() {

	}
}
