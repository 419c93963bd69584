package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.consumer.DocumentRecord

/**
 * Defines the result of a request to [findDocumentRecords]
 */
public interface DocumentRecordSearchResult : BasePageResult<DocumentRecordSearchRequest, DocumentRecord> {
    /**
     * [List] of DocumentRecord matching the [DocumentRecordSearchRequest].
     */
    public override val searchItems: @JvmSuppressWildcards List<DocumentRecord>?
}
