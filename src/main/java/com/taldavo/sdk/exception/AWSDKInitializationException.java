package com.taldavo.sdk.exception;

/**
 * Exception thrown if the sdk encounters an initialization issue
 */
@SuppressWarnings("unused")
public class AWSDKInitializationException extends Exception {

    private static final long serialVersionUID = 1510520278170390316L;

    /**
     * Constructor
     *
     * @param cause cause
     */
    public AWSDKInitializationException(Throwable cause) {
        // The message becomes cause.toString(), or null when cause is null.
        super(cause);
    }
}
