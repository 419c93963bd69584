package com.taldavo.sdk.internal.visitconsole.player;

/**
 * An error a conference player reports, with its message.
 */
public class ConferenceError {

    private final String errorMessage;

    public ConferenceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
