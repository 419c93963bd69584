package com.taldavo.sdk.exception;

import androidx.annotation.Nullable;

import java.util.List;

import unnamed.StringHashUtils;

/**
 * An {@link Exception} thrown when an unsupported type is attempted to be sent.
 */
public class AttachmentTypeRejectedException extends Exception {

    private static final long serialVersionUID = 3968619291242521280L;

    private final String type;
    private final String message;
    private final List<String> whitelist;

    public AttachmentTypeRejectedException(final String type, final List<String> whitelist) {
        super();

        this.type = type;
        this.whitelist = whitelist;

        // The message is built once here because super() is called without one; getMessage returns
        // this stored text.
        this.message = StringHashUtils.stringPlusStringPlusString(
                "Attachment rejected.  File type (", type, ") not allowed.");
    }

    /**
     * This method will return the filetype that was attempted to be sent.
     *
     * @return attempted filetype
     */
    @Nullable
    public String getAttemptedType() {
        return type;
    }

    /**
     * Overridden so callers get the message built in the constructor rather than the empty message
     * of the superclass.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * This method will return the supported filetypes.
     *
     * @return supported filetypes
     */
    @Nullable
    public List<String> getSupportedTypes() {
        return whitelist;
    }
}
