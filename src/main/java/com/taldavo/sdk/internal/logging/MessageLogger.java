package com.taldavo.sdk.internal.logging;

/**
 * Logging interface for all Logging messages sent to the underlying Logger.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface MessageLogger {

    /**
     * log a message
     *
     * @param message log message
     */
    void log(String message);
}
