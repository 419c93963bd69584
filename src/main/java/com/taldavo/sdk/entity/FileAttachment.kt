package com.taldavo.sdk.entity

import java.io.InputStream

/**
 * An interface for an File attachment.
 */
interface FileAttachment : NamedSDKEntity {
    /**
     * A reference to the InputStream that contains the file data.
     * @return a reference to the InputStream that contains the file data.
     */
    val inputStream: InputStream

    /**
     * The type of the file attachment.
     * @return the type of the file attachment.
     */
    val type: String
}
