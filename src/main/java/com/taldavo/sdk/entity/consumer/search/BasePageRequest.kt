package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.SDKEntity
import java.util.Date

/**
 * Defines a request containing date and paging information.
 */
public interface BasePageRequest : SDKEntity {
    /**
     * Starting position of the page of the search request.
     */
    public val startIndex: Int

    /**
     * Total number of items to return in this page.
     */
    public val pageSize: Int

    /**
     * Start date for the search.
     */
    public val startDate: Date?

    /**
     * End date for the search.
     */
    public val endDate: Date?

    /**
     * Defines the basic elements for all Builders in this chain.
     * Generic [R] defines the type of SdkEntity this Builder will build
     */
    public interface Builder<R> {
        /**
         * Set the starting position of the page of the search request.
         */
        public fun setStartIndex(startIndex: Int): Builder<R>?

        /**
         * Set the number of items to return on a page.
         */
        public fun setPageSize(pageSize: Int): Builder<R>?

        /**
         * Set the start date to begin searching from.
         */
        public fun setStartDate(startDate: Date?): Builder<R>?

        /**
         * Set the end date to end searching at.
         */
        public fun setEndDate(endDate: Date?): Builder<R>?

        /**
         * Build the configured request.
         */
        public fun build(): R
    }

    public companion object {
        /**
         * Upper bound for pageSize. Builder.setPageSize takes any Int and nothing here clamps it,
         * so callers must keep requests at or below this value. For example, 250 items at this
         * size take at least three pages: 100, 100 and 50.
         */
        public const val MAX_PAGE_SIZE: Int = 100
    }
}
