/*
 * Stateless static helpers for string concatenation, logging through o0.b, reading values from the
 * PreferenceController singleton, small int and float arithmetic, protobuf field tagging and
 * indexing lists from the end. Some helpers append to a StringBuilder the caller owns, so that
 * builder keeps the added text, while others start a fresh builder. Output order often differs
 * from parameter order, so check each helper before reordering arguments. No state is kept between
 * calls.
 */
package com.valmenex;

import android.widget.TextView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.gson.Gson;
import com.mbridge.msdk.foundation.tools.o0;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Flow;

public abstract class CommonUtils {

    /**
     * The message and tag are joined into the second argument and text goes first, so the call's
     * argument order differs from this method's parameter order.
     */
    public static void logMessage(String message, String tag, String text) {
        o0.b(text, message + tag);
    }

    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The returned string is the builder's whole contents, not just the two appended pieces, and
     * the builder keeps the additions afterwards.
     */
    public static String appendStringChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntCharToString(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static String appendObjectAndString(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Works like logMessage but joins the prefix with the throwable's toString, and a null error
     * appends the text null.
     */
    public static void logError(String prefix, String tag, Throwable error) {
        o0.b(tag, prefix + error);
    }

    public static StringBuilder buildThreeStrings(String text1, String text2, String text3) {
        return new StringBuilder(text1).append(text2).append(text3);
    }

    /**
     * Appends in parameter order: a, b, c, d, then e.
     */
    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Each call reads through the PreferenceController singleton, and nothing is cached here.
     */
    public static boolean hasPreference(String key) {
        return PreferenceController.getInstance().getBoolean(key);
    }

    public static StringBuilder buildLongString(long duration, String str, String str2) {
        return new StringBuilder(str).append(duration).append(str2);
    }

    /**
     * Maps value linearly, for example value 5, origin 2, scale 3 and offset 1 gives (5-2)*3+1 =
     * 10.
     */
    public static float scaleAndOffsetFloat(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Result order is text, a, b, x, then c.
     */
    public static StringBuilder buildStringWithInt(int x, String text, String a, String b, String c) {
        return new StringBuilder(text).append(a).append(b).append(x).append(c);
    }

    // Always fails with a NullPointerException.
    public static void rejectSubscriber(Flow.Subscriber subscriber) {
        throw null;
    }

    /**
     * Produces text1, width, text2, height, text3, so 640, 480, "(", "x", ")" gives (640x480).
     */
    public static StringBuilder buildIntPairString(int width, int height, String text1, String text2, String text3) {
        return new StringBuilder(text1).append(width).append(text2).append(height).append(text3);
    }

    /**
     * Multiplication runs before integer division, so the product can overflow and the quotient
     * truncates toward zero; for example 7, 3, 2, 1 gives 21/2+1 = 11.
     */
    public static int scaleAndOffsetInt(int x, int exp, int y, int z2) {
        return x * exp / y + z2;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Adds w to the string's hash, then multiplies by h with int overflow wrapping, and a null s
     * throws NullPointerException.
     */
    public static int hashScaled(int w, int h, String s) {
        return (s.hashCode() + w) * h;
    }

    /**
     * Output order is a, b, then c, not the parameter order.
     */
    public static String concatWithChar(char c, String a, String b) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Attaches a protobuf tag with the given index as a property on the builder and returns the
     * built descriptor.
     */
    public static FieldDescriptor withProtoTag(int fieldIndex, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(fieldIndex).build()).build();
    }

    /**
     * text comes first, followed by the builder's current contents.
     */
    public static String concatBuilderAfter(StringBuilder builder, String text) {
        return new StringBuilder(text).append(builder).toString();
    }

    public static String appendLong(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static void setPreferenceText(TextView view) {
        view.setText(PreferenceController.getInstance().getEarnedPoints());
    }

    public static String appendChar(String baseUrl, char separator) {
        return new StringBuilder(baseUrl).append(separator).toString();
    }

    /**
     * Parses the stored preference string as JSON into returnType, and Gson returns null when that
     * string is null.
     */
    public static <T> T loadJsonPreference(String key, Gson gsonParser, Class<T> returnType) {
        return gsonParser.fromJson(PreferenceController.getInstance().getString(key), returnType);
    }

    /**
     * Output is text1, index, text2, numRead, so 3, 10, "[", "/" gives [3/10.
     */
    public static String concatIntsAndStrings(int index, int numRead, String text1, String text2) {
        return new StringBuilder(text1).append(index).append(text2).append(numRead).toString();
    }

    /**
     * The offset counts from the end, so offset 1 returns the last element, while offset 0 or an
     * offset larger than the size throws IndexOutOfBoundsException.
     */
    public static Object getArrayListFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Uses the same end-relative indexing as getArrayListFromEnd, but accepts any List.
     */
    public static Object getListFromEnd(List data, int offset) {
        return data.get(data.size() - offset);
    }
}
