package com.taldavo.sdk.exception;

/**
 * Exception thrown if the sdk encounters a configuration issue
 */
public class AWSDKConfigurationException extends RuntimeException {

    private static final long serialVersionUID = -8229037415377673607L;

    /**
     * Constructor
     *
     * @param message message
     */
    public AWSDKConfigurationException(String message) {
        // Unchecked, unlike the other SDK exceptions, so callers need not declare it.
        super(message);

    }

}
