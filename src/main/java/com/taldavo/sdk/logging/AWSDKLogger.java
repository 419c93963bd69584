package com.taldavo.sdk.logging;

import androidx.annotation.Nullable;

/**
 * The SDK's logger. {@code AWSDK.getDefaultLogger()} writes to logcat; an app can add its own
 * logger with {@code AWSDK.setCustomLogger}, which then receives every line the default logger
 * lets through. Levels are {@link android.util.Log} priorities; categories group the lines
 * ("DEFAULT", "NETWORKING", "VIDEO", ...).
 */
public interface AWSDKLogger {

    void log(int level, @Nullable String category, String tag, String msg, Throwable throwable);

    void log(int level, String tag, String msg, Throwable throwable);

    /** The categories logged, or null for all. */
    String[] getLogCategories();

    void setLogCategories(@Nullable String[] categories);

    /** The least severe level written. */
    int getPriority();

    void setPriority(int priority);

    void d(String category, String tag, String msg);

    void e(String category, String tag, String msg);

    void i(String category, String tag, String msg);

    void v(String category, String tag, String msg);

    void w(String category, String tag, String msg);

    void e(String category, String tag, String msg, Throwable error);

    void e(String tag, String msg, Throwable error);

    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
