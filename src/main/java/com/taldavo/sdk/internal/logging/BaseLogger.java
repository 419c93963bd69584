package com.taldavo.sdk.internal.logging;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.taldavo.sdk.logging.AWSDKLogger;

import java.util.Arrays;

public abstract class BaseLogger implements AWSDKLogger {

    protected static final String DEFAULT_CATEGORY = "DEFAULT";
    private AWSDKLogger delegate;
    private String[] logCategories;
    /**
     * Package-private so DefaultLogger can set it from its resources. When false, isLoggable drops
     * DEBUG and VERBOSE in every category.
     */
    boolean debugEnabled = false;
    /**
     * The default threshold of INFO means write skips DEBUG and VERBOSE even when debugEnabled
     * lets them through, unless setPriority lowers it.
     */
    protected int priority = Log.INFO;

    public void setDelegate(AWSDKLogger delegate) {
        this.delegate = delegate;
    }

    /**
     * isLoggable gates both local output and the delegate, but priority gates only write. For
     * example, with debug enabled and priority INFO, a DEBUG message reaches the delegate but not
     * logcat.
     */
    @Override
    public void log(int level, @Nullable String category, String tag, String msg, Throwable throwable) {
        // If we can log
        if (isLoggable(level, category)) {

            // Compare level to priority. should not be less severe than our threshold.
            if (priority <= level) {
                // write
                write(level, category, tag, msg, throwable);
            }
            // Always forward to the delegate, regardless of the priority threshold.
            if (delegate != null) {
                delegate.log(level, category, tag, msg, throwable);
            }
        }
    }

    /**
     * Both checks must pass. With categories {"NET"}, a WARN in "DEFAULT" is dropped, and so is
     * any message with an empty or null category. With categories null, only the level check
     * applies.
     */
    public boolean isLoggable(int level, @Nullable String category) {
        // log if we are in debug
        // or if we are outputting something at INFO or higher
        final boolean shouldLoggLevel = debugEnabled || level >= Log.INFO;

        // log if we have no log categories
        // if we have categories, and our category is contained in the array
        final boolean shouldLoggCategory = logCategories == null
                || (!TextUtils.isEmpty(category) && Arrays.asList(logCategories).contains(category));

        return (shouldLoggLevel && shouldLoggCategory);
    }

    @Override
    public void log(int level, String tag, String msg, Throwable throwable) {
        log(level, DEFAULT_CATEGORY, tag, msg, throwable);
    }

    /**
     * Write the actual Log to the underlying output.
     *
     * @param priority  The priority/type of the log message
     * @param category  The log's category
     * @param tag       Used to identify the source of a log message.  It usually identifies the
     *                  class or activity where the log call occurs.
     * @param msg       The message you would like logged.
     * @param throwable An exception to log.
     */
    public abstract void write(int priority, String category, String tag, String msg, Throwable throwable);

    @Nullable
    @Override
    public String[] getLogCategories() {
        return logCategories;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setLogCategories(@Nullable String[] categories) {
        logCategories = categories;
        // This overload logs under DEFAULT_CATEGORY, so the message is dropped when the new
        // categories omit "DEFAULT". It is written only with debug enabled and priority at DEBUG
        // or lower.
        log(Log.DEBUG, DEFAULT_CATEGORY, "Setting Log Categories: " + Arrays.toString(logCategories), null);
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

}
