package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.NamedSDKEntity
import java.util.Date

/**
 * Represents a document that may be associated with a consumer's account.
 */
public interface DocumentRecord : NamedSDKEntity {

    /**
     * The document descriptions.
     */
    public val description: String?

    /**
     * The document sdk source ID.
     * @see [SDKConsumerRepository.getMedicalRecordDocuments]
     */
    public val sourceId: String?

    /**
     * The document upload date.
     */
    public val uploadDate: Date?

}
