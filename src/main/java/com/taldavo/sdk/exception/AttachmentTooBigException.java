package com.taldavo.sdk.exception;

/**
 * Exception thrown when sending an attachment too large for the given server deployment
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AttachmentTooBigException extends Exception {

    private static final long serialVersionUID = -525182556342733957L;
    private final double size;
    private final int maxSize;
    private final String message;

    /**
     * Constructor
     *
     * @param sizeInKb   actual size of attempted attachment in KB
     * @param maxAllowed max size allowed for an attachment in KB (server-dependent)
     */
    public AttachmentTooBigException(double sizeInKb, int maxAllowed) {
        this.size = sizeInKb;
        this.maxSize = maxAllowed;
        // Built once from the raw values, e.g. 1500.0 and 1024 give "Size = 1500.0kb. Max allowed
        // size = 1024kb."
        this.message = "Attachment too large.  Size = " + sizeInKb + "kb. Max allowed size = " + maxAllowed + "kb.";
    }

    /**
     * Returns the size of the attachment that caused this exception.
     *
     * @return double
     */
    public double getAttemptedSizeKB() {
        return size;
    }

    /**
     * Returns the maximum allowed attachment size in KB.
     *
     * @return int
     */
    public int getMaxAllowedSizeKB() {
        return maxSize;
    }

    @Override
    public String getMessage() {
        // super() received no message, so this override is the only source of the text.
        return message;
    }
}
