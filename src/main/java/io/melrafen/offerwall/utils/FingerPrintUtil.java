package io.melrafen.offerwall.utils;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FingerPrintUtil {
    /**
     * SHA-256 (hex) of the id together with the device build and the host package, so the same id
     * on the same device and app always gives the same fingerprint.
     */
    public static String generateFingerprint(Context context, String id) {
        String source = id + "|" + Build.FINGERPRINT + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + context.getPackageName();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
