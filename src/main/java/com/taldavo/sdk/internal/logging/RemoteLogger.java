package com.taldavo.sdk.internal.logging;

/**
 * Sends a line about the video session to the platform's remote log.
 */
public interface RemoteLogger {
    void log(String message);
}
