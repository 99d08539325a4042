/*
 * Static helpers that mostly build strings by concatenation. Others are small wrappers for
 * logging, protobuf size sums, an ad SDK's density conversion and report metric, RxJava error
 * delivery, layout rules and status-bar styling. None keeps state. Methods taking a StringBuilder
 * append to the caller's builder and leave it changed.
 */
package com.valmenex;

import android.graphics.Color;
import android.util.Log;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdListener;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import okio.Path;

import org.reactivestreams.Subscriber;

public abstract class TextHelper {
    public static int dpToPixels(float dp) {
        return com.mbridge.msdk.foundation.tools.t0.a(com.mbridge.msdk.foundation.controller.c_2.m().d(), dp);
    }

    public static int sumSerializedSizes(int value, int size1, int size2, int size3) {
        // Adds the varint size of value, 1 to 5 bytes (300 needs 2, a negative int needs 5), to
        // three sizes computed elsewhere.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3;
    }

    public static com.mbridge.msdk.foundation.same.report.l newReportMetric(String key) {
        return new com.mbridge.msdk.foundation.same.report.l.b_2(key).a();
    }

    public static String concatIntString(int num, String str) {
        // The integer comes first: 3 and "px" give "3px".
        return num + str;
    }

    public static String concatIntStrings(int num, String str1, String str2) {
        // Here the number sits between the strings: 5, "a", "b" gives "a5b".
        return new StringBuilder(str1).append(num).append(str2).toString();
    }

    public static String concatStringInt(String str1, int num) {
        return new StringBuilder(str1).append(num).toString();
    }

    public static String concatStringIntTwo(String str1, int num, String str2, String str3) {
        // Order is str1, num, str2, str3: "x", 2, "y", "z" gives "x2yz".
        return new StringBuilder(str1).append(num).append(str2).append(str3).toString();
    }

    public static String concatFragment(String str1, Fragment fragment, String str2) {
        return new StringBuilder(str1).append(fragment).append(str2).toString();
    }

    public static String concatThreeStrings(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    public static String concatFourStrings(String str1, String str2, String str3, String str4) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).toString();
    }

    public static String concatFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendLongString(StringBuilder builder, long v, String value) {
        // Returns the builder's whole contents, earlier text included: a builder holding "t=" with
        // 10 and "ms" gives "t=10ms".
        builder.append(v);
        builder.append(value);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, String suffix, int value) {
        // The int goes before the suffix although suffix is the earlier parameter: a builder
        // holding "n=" with "!" and 4 gives "n=4!".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean b, char c) {
        // The boolean appears as "true" or "false", followed by the char.
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String concatPath(Path path, String prefix) {
        // The prefix comes first despite being the second parameter. The path is added in its
        // string form.
        return new StringBuilder(prefix).append(path).toString();
    }

    public static StringBuilder newBuilderWithInt(int num, String str1, String str2) {
        return new StringBuilder(str1)
                .append(num)
                .append(str2);
    }

    public static StringBuilder newBuilderWithStrings(String str1, String str2) {
        return new StringBuilder()
                .append(str1)
                .append(str2);
    }

    public static void logWarning(int num, String msg, String tag) {
        Log.w(tag, new StringBuilder(msg)
                .append(num)
                .toString());
    }

    public static void signalError(AtomicThrowable atomicThrowable, AtomicThrowable atomicThrowable2, Subscriber subscriber) {
        // The first AtomicThrowable is touched only by getClass, which throws NullPointerException
        // if it is null. The delivered error comes from the second one, which terminate leaves in
        // its terminated state.
        atomicThrowable.getClass();
        subscriber.onError(ExceptionHelper.terminate(atomicThrowable2));
    }

    public static void addRuleWithHash(String str, int offset, RelativeLayout.LayoutParams params, int rule) {
        // The anchor id is the hashCode of the substring from offset on: "id_title" with offset 3
        // uses "title".hashCode().
        params.addRule(rule, str.substring(offset).hashCode());
    }

    public static void applyStatusBarStyle(String color, Window window, int flags) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
        // the flags are then never applied.
        window.setStatusBarColor(Color.parseColor(color));
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void logError(String message, String detail, String tag) {
        Log.e(tag, new StringBuilder(message)
                .append(detail)
                .toString());
    }

    public static void logAdEvent(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.o sdk, String tag) {
        // The listener goes in through its toString, after the caller's text, before the whole
        // string is passed to sdk.a with the tag.
        builder.append(listener);
        sdk.a(tag, builder.toString());
    }

    /**
     * Returns nothing; the caller reads the builder afterwards.
     */
    public static void appendFourStrings(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }
}
