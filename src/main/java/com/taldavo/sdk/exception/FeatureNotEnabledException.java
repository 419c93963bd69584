package com.taldavo.sdk.exception;

/**
 * Exception thrown if a service is not enabled for a given member account
 */
@SuppressWarnings("unused")
public class FeatureNotEnabledException extends Exception {

    // Changing this value breaks reading instances serialized with the old value.
    private static final long serialVersionUID = -7642198807898539543L;

    /**
     * Constructor
     *
     * @param message message
     */
    public FeatureNotEnabledException(String message) {
        super(message);
    }

}
