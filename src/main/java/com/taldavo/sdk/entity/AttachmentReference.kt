package com.taldavo.sdk.entity

/**
 * An interface for an attachment reference.
 */
interface AttachmentReference : SDKEntity {
    /**
     * The name of the attachment reference.
     * @return the name of the attachment reference.
     */
    val name: String

    /**
     * The type of the attachment reference.
     * @return the type of the attachment reference.
     */
    val type: String

    /**
     * The size of the attachment reference.
     * @return the size of the attachment reference.
     */
    val size: Long
}
