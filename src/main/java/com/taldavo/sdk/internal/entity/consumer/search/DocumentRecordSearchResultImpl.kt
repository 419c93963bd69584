package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.DocumentRecord
import com.taldavo.sdk.entity.consumer.search.DocumentRecordSearchResult
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.taldavo.sdk.internal.entity.consumer.DocumentRecordImpl

/**
 * Next and previous page requests deserialize as DocumentRecordSearchRequestImpl.
 */
@Suppress("unused")
internal class DocumentRecordSearchResultImpl : BasePageResultImpl<DocumentRecordSearchRequestImpl, DocumentRecordImpl>(),
    DocumentRecordSearchResult {
    /**
     * The deserialized list itself (or an empty list when absent) is returned under the
     * interface element type, not copied.
     */
    override val searchItems: List<DocumentRecord>
        get() = items.orEmpty()

    companion object {
        @JvmField
        val CREATOR: EntityCreator<DocumentRecordSearchResultImpl> =
            EntityCreator(DocumentRecordSearchResultImpl::class.java)
    }
}
