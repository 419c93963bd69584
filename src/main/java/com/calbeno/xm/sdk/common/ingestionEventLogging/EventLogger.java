/*
 * Writes an ExceptionEvent to the log at ERROR when it is fatal and at WARN otherwise, prefixing
 * the message with the customer id held in a shared static field.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;

/** The SDK's diagnostic events, logged with the customer id they belong to. */
public final class EventLogger {
    /**
     * Volatile so that an id set on one thread is seen by logEvent on another; until setCustomerId
     * runs, messages show [UNDEFINED].
     */
    private static volatile String customerId = "UNDEFINED";

    private EventLogger() {
    }

    public static void setCustomerId(String id) {
        customerId = id;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void logEvent(ExceptionEvent event) {
        Logging.alwaysLog(event.isFatal() ? Logging.LogLevel.ERROR : Logging.LogLevel.WARN, LogTags.SDK_LIB,
                "[" + customerId + "] " + event.getException(), event.getException());
    }
}
