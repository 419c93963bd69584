package com.taldavo.sdk.exception;

/**
 * Exception thrown when you a second attempt to start a visit
 */
@SuppressWarnings("unused")
public class VisitAlreadyStartedException extends Exception {

    private static final long serialVersionUID = -8135327903040832442L;

    /**
     * Constructor
     */
    public VisitAlreadyStartedException() {
    }


    @Override
    public String getMessage() {
        // Fixed text; the constructor passes nothing to super, so this override is the only
        // message.
        return "visit already started. action not available";
    }
}
