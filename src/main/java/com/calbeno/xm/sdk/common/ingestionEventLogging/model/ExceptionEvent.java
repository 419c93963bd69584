package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

/** An SDK exception worth recording; fatal ones stopped a feature. */
public class ExceptionEvent {
    private final Throwable exception;
    private final boolean fatal;

    public ExceptionEvent(Throwable exception, boolean fatal) {
        this.exception = exception;
        this.fatal = fatal;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFatal() {
        return fatal;
    }
}
