/*
 * Sends the SDK's log calls to Android logcat through one shared instance. The debug flag comes
 * from a resource each time an instance is requested. Each shortcut method (d, e, i, v, w) maps to
 * an Android level and calls the base log method. The two-argument forms use the default category.
 * The base class filters by level and category, and write builds the logcat tag and message.
 */
package com.taldavo.sdk.internal.logging;

import android.content.Context;
import android.util.Log;

import com.taldavo.sdk.R;

/**
 * Responsible for handling all the logging for the Android Library
 */
public class DefaultLogger extends BaseLogger {

    /**
     * Created when the class loads, so every caller shares the same priority, categories, delegate
     * and debug flag.
     */
    private static DefaultLogger instance = new DefaultLogger();

    /**
     * Returns an instance of the singleton
     *
     * @return An instance {@link DefaultLogger} used for logging
     */
    public static DefaultLogger getInstance(Context context) {
        // The flag is read again on every call, so the most recent context's resource value wins.
        instance.debugEnabled = context.getResources().getBoolean(R.bool.awsdk_enable_debug_logging);
        // This debug entry passes the filter only when the flag is true. With the default INFO
        // priority it reaches only the delegate, not logcat.
        instance.d("AWSDK_DEFAULTLOGGER", "SdkLogger Instance retrieved. Debug Mode: " + instance.debugEnabled);
        return instance;
    }

    private DefaultLogger() {
    }

    @Override
    public void d(String category, String tag, String msg) {
        log(Log.DEBUG, category, tag, msg, null);
    }

    @Override
    public void e(String category, String tag, String msg) {
        log(Log.ERROR, category, tag, msg, null);
    }

    @Override
    public void i(String category, String tag, String msg) {
        log(Log.INFO, category, tag, msg, null);
    }

    @Override
    public void v(String category, String tag, String msg) {
        log(Log.VERBOSE, category, tag, msg, null);
    }

    @Override
    public void w(String category, String tag, String msg) {
        log(Log.WARN, category, tag, msg, null);
    }

    @Override
    public void e(String category, String tag, String msg, Throwable error) {
        log(Log.ERROR, category, tag, msg, error);
    }

    @Override
    public void e(String tag, String msg, Throwable error) {
        log(Log.ERROR, DEFAULT_CATEGORY, tag, msg, error);
    }

    @Override
    public void d(String tag, String msg) {
        log(Log.DEBUG, DEFAULT_CATEGORY, tag, msg, null);
    }

    @Override
    public void e(String tag, String msg) {
        log(Log.ERROR, DEFAULT_CATEGORY, tag, msg, null);
    }

    @Override
    public void i(String tag, String msg) {
        log(Log.INFO, DEFAULT_CATEGORY, tag, msg, null);
    }

    @Override
    public void v(String tag, String msg) {
        log(Log.VERBOSE, DEFAULT_CATEGORY, tag, msg, null);
    }

    @Override
    public void w(String tag, String msg) {
        log(Log.WARN, DEFAULT_CATEGORY, tag, msg, null);
    }

    @Override
    public void write(int priority, String category, String tag, String msg, Throwable throwable) {

        // Null message and tag become empty strings, so logcat never receives null.
        if (msg == null) {
            msg = "";
        }

        if (tag == null) {
            tag = "";
        }

        // Determine the logcat message if throwable is present, print the stack trace
        String logMsg = msg;
        if (throwable != null) {
            logMsg += "\n" + Log.getStackTraceString(throwable);
        }

        // For example, category "DEFAULT" with tag "Net" gives the tag "AWSDK_DEFAULT - Net".
        String tagName = "AWSDK_" + category + " - " + tag;
        // Use Android Log.println to write the log statement to logcat
        Log.println(priority, tagName, logMsg);
    }
}
