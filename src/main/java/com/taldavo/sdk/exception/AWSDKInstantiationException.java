package com.taldavo.sdk.exception;

/**
 * Exception thrown if the sdk encounters an instantiation issue
 */
@SuppressWarnings("unused")
public class AWSDKInstantiationException extends Exception {

    private static final long serialVersionUID = 6505438739728609248L;

    /**
     * Constructor
     *
     * @param cause cause
     */
    public AWSDKInstantiationException(Throwable cause) {
        // The message becomes cause.toString(), or null when cause is null.
        super(cause);
    }

}
