package com.pelsarix.sdk;

/**
 * The SentryLevel for the event is shown in Sentry when an event is being sent.
 */
enum SentryLevel {
    /**
     * Ordered from least to most severe.
     */
    LOG,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
