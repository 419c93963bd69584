package com.taldavo.sdk.exception;

/**
 * The Exception thrown when the message detail does not accept reply
 */
@SuppressWarnings("unused")
public class MessageNotReplyableException extends Exception {

    // Only the default constructor exists, so getMessage() returns null.
    private static final long serialVersionUID = -1467416776720775065L;

}
