package com.taldavo.sdk.entity.consumer.search

/**
 * Defines the request parameters for the [findDocumentRecords]
 */
public interface DocumentRecordSearchRequest : BasePageRequest {
    /**
     * Sort order for returned DocumentRecords. "ASC" for ascending by timestamp.
     * "DESC" for descending by timestamp (default).
     */
    public val sortOrder: String?

    /**
     * Defines the builder for the [DocumentRecordSearchRequest].
     * Using [BasePageRequest.Builder.build] on this type will build an [DocumentRecordSearchRequest] instance
     */
    public interface Builder : BasePageRequest.Builder<DocumentRecordSearchRequest> {
        /**
         * Set the sort order for this request.
         * "ASC" for ascending by timestamp.
         * "DESC" for descending by timestamp (default).
         */
        public fun setSortOrder(sortOrder: String?): Builder?
    }
}
