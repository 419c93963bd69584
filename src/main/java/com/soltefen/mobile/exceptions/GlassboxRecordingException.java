/*
 * Checked exception that carries just a message and no cause.
 */
package com.soltefen.mobile.exceptions;

/** Recording could not start. */
public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
