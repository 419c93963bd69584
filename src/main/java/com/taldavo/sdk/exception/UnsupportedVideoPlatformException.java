package com.taldavo.sdk.exception;

/**
 * Exception thrown when platform is not supported for video visit
 */
@SuppressWarnings("unused")
public class UnsupportedVideoPlatformException extends Exception {

    private static final long serialVersionUID = -2784702783159021488L;
    private final String message;

    /**
     * Constructor
     */
    public UnsupportedVideoPlatformException() {
        this.message = "Video platform not supported.";
    }


    // super() received no message; getLocalizedMessage() and toString() also take their text from
    // this override.
    @Override
    public String getMessage() {
        return message;
    }

}
