/*
 * Shared base for paging search requests. It holds the page size, the start index and an optional
 * date range, and turns each date into an ISO date-time string once, at construction. The nested
 * builder gathers the same values for subclasses.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.BasePageRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.util.Validator
import java.util.Date

/**
 * The Date fields are JVM-transient, so Gson leaves them out by default. A null date yields a null
 * string below.
 */
internal abstract class BasePageRequestImpl(
    override val pageSize: Int,
    override val startIndex: Int,
    @Transient override val startDate: Date?,
    @Transient override val endDate: Date?,
) : AbsParcelableEntity(),
    BasePageRequest {

    internal abstract class BasePageRequestBuilder<R : BasePageRequest>(
        var startDate: Date? = null,
        var endDate: Date? = null,
        var pageSize: Int = 100,
        var startIndex: Int = 0
    ) : BasePageRequest.Builder<R> {
        /**
         * Each setter stores its value unchecked and returns the same builder so calls chain. A
         * zero or negative page size reaches build as given.
         */
        override fun setPageSize(pageSize: Int): BasePageRequestBuilder<R> {
            this.pageSize = pageSize
            return this
        }

        override fun setStartIndex(startIndex: Int): BasePageRequestBuilder<R> {
            this.startIndex = startIndex
            return this
        }

        override fun setStartDate(startDate: Date?): BasePageRequestBuilder<R> {
            this.startDate = startDate
            return this
        }

        override fun setEndDate(endDate: Date?): BasePageRequestBuilder<R> {
            this.endDate = endDate
            return this
        }
    }

    // Start and end dates kept as formatted strings
    private var startDateString: String? =
        startDate?.let { Validator.formatIsoDateTime(it) }

    private var endDateString: String? =
        endDate?.let { Validator.formatIsoDateTime(it) }
}
