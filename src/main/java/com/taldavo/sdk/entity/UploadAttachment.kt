package com.taldavo.sdk.entity

import com.taldavo.sdk.entity.visit.Visit
import java.io.InputStream

/**
 * Represents information about an attachment that needs to be uploaded to the server.
 */
interface UploadAttachment : FileAttachment {
    /**
     * Sets the [MimeType] for this file attachment
     *
     * @param type the mime type
     */
    override var type: String

    /**
     * The name of this file attachment
     */
    override var name: String

    /**
     * Retrieves comment for this file upload attachment, if available
     *
     * @return the comment, or null if one is not available
     */
    var comment: String?

    /**
     * Sets the [Visit]
     *
     * @param visit the visit this upload is associated with
     */
    var visit: Visit?

    /**
     * Retrieves the [InputStream]
     *
     * @return the [InputStream]
     */
    override var inputStream: InputStream
}
