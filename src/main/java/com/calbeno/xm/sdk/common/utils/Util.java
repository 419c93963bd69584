/*
 * Static helpers for blank-string checks, SHA-256 hex digests and the HTTP User-Agent string.
 */
package com.calbeno.xm.sdk.common.utils;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Util {
    private Util() {
    }

    /** Null, empty or whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Lower-case hex SHA-256 of the UTF-8 text. */
    public static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // b & 0xff turns the signed byte into 0-255 so -1 prints "ff", and %02x pads 10 to
            // "0a", giving 64 hex characters in all.
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // Any exception, including the NullPointerException from null text, comes back wrapped
            // in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** "app/version (Android release; model)" for the SDK's HTTP requests. */
    public static String getUserAgent(Context context) {
        String app = context == null ? "app" : context.getPackageName();
        // Yields the package name, the Android release and the device model, then CalbenoSDK; a
        // null context puts "app" in place of the package.
        return String.format("%s (Android %s; %s) CalbenoSDK", app, Build.VERSION.RELEASE, Build.MODEL);
    }
}
