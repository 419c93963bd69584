/*
 * Writes SDK messages to the Android log with a prefixed tag; everything except alwaysLog is gated
 * on debugLogEnabled, which starts out false.
 */
package com.calbeno.xm.sdk.common;

import android.util.Log;

/**
 * The SDK's log. {@code log} writes only while debug logging is on; {@code alwaysLog} always
 * writes; {@code internalLog} is the SDK's own diagnostics (launch arguments), written like log.
 */
public final class Logging {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    /**
     * Volatile, so a change made on any thread is seen by the next log call.
     */
    private static volatile boolean debugLogEnabled;

    private Logging() {
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }

    public static void log(LogLevel level, String tag, String message) {
        log(level, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message, Throwable t) {
        if (debugLogEnabled) write(level, tag, message, t);
    }

    public static void alwaysLog(LogLevel level, String tag, String message) {
        write(level, tag, message, null);
    }

    public static void alwaysLog(LogLevel level, String tag, String message, Throwable t) {
        write(level, tag, message, t);
    }

    public static void internalLog(LogLevel level, String tag, String message) {
        log(level, tag, message, null);
    }

    private static void write(LogLevel level, String tag, String message, Throwable t) {
        // A tag such as "SDK" becomes "EXP_SDK"; a null message is written as the text "null".
        String tg = "EXP_" + tag;
        String msg = String.valueOf(message);
        switch (level) {
            case VERBOSE: Log.v(tg, msg, t); break;
            case DEBUG: Log.d(tg, msg, t); break;
            case INFO: Log.i(tg, msg, t); break;
            case WARN: Log.w(tg, msg, t); break;
            // ERROR, like any level not listed above, goes to Log.e; a null throwable writes the
            // message alone.
            default: Log.e(tg, msg, t); break;
        }
    }
}
