package com.taldavo.sdk.exception;

/**
 * Exception thrown if the phone state call permission is not granted when attempting to start a video visit.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ReadPhoneStateDisabledException extends Exception {


    private static final long serialVersionUID = -8135327903040832443L;

    /**
     * Constructor
     */
    public ReadPhoneStateDisabledException() {
    }


    @Override
    public String getMessage() {
        // Fixed text; the constructor stores no message or cause, so this override supplies it and
        // getCause() stays null.
        return "Permission READ_PHONE_STATE has not been granted, but is required to initiate a visit."
                + "  Please enable READ_PHONE_STATE and re-attempt start visit";
    }
}
