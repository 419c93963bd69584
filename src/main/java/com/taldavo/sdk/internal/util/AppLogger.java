/*
 * Forwards SDK log calls to a single DefaultLogger held in a static field, mapping each method to
 * the matching android.util.Log priority. setDelegate must run before any other method, because
 * every method here dereferences the delegate directly. The overloads differ only in whether a
 * detail string and a Throwable are passed on, and the shorter forms fill the missing trailing
 * argument with null.
 */
package com.taldavo.sdk.internal.util;

import android.util.Log;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.logging.DefaultLogger;

/**
 * Static class for internal logging to the logger delegate set for this sdk.
 */

public class AppLogger {
    /**
     * Null until setDelegate is called; a later call replaces it for all subsequent log calls from
     * any caller.
     */
    private static DefaultLogger delegate;

    public static void setDelegate(DefaultLogger delegate) {
        AppLogger.delegate = delegate;
    }

    //tag, message
    public static void error(String t, String m) {
        // The trailing null fills the slot that the longer overloads use, so nothing extra is
        // attached to the entry.
        delegate.log(Log.ERROR, t, m, null);
    }

    public static void info(String t, String m) {
        delegate.log(Log.INFO, t, m, null);
    }

    public static void verbose(String t, String m) {
        delegate.log(Log.VERBOSE, t, m, null);
    }

    public static void warn(String t, String m) {
        delegate.log(Log.WARN, t, m, null);
    }

    public static void debug(String t, String m) {
        delegate.log(Log.DEBUG, t, m, null);
    }

    //tag, message, detail
    public static void error(String t, String m, String d) {
        delegate.log(Log.ERROR, t, m, d, null);
    }

    public static void info(String t, String m, String d) {
        delegate.log(Log.INFO, t, m, d, null);
    }

    public static void verbose(String t, String m, String d) {
        delegate.log(Log.VERBOSE, t, m, d, null);
    }

    public static void warn(String t, String m, String d) {
        delegate.log(Log.WARN, t, m, d, null);
    }

    public static void debug(String t, String m, String d) {
        delegate.log(Log.DEBUG, t, m, d, null);
    }

    //tag, message, exception
    public static void error(String t, String m, Throwable e) {
        // This four-argument form puts the throwable in the last slot, so no detail string is sent
        // with it.
        delegate.log(Log.ERROR, t, m, e);
    }

    //tag, message, detail, exception
    public static void info(String t, String m, String d, Throwable e) {
        delegate.log(Log.INFO, t, m, d, e);
    }

    public static void error(String t, String m, String d, Throwable e) {
        delegate.log(Log.ERROR, t, m, d, e);
    }

    public static void debug(String t, String m, String d, Throwable e) {
        delegate.log(Log.DEBUG, t, m, d, e);
    }

    public static boolean isLoggable(int level, @Nullable String tag) {
        // The answer comes entirely from the delegate; tag may be null, as the annotation allows.
        return delegate.isLoggable(level, tag);
    }


}
