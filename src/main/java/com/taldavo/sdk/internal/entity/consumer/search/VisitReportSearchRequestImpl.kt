/*
 * Describes a paged search for visit reports, narrowed to scheduled visits and to a set of
 * dispositions. The nested builder keeps these two values next to the inherited paging and date
 * settings, and build copies their current values into a new request through the private
 * constructor. Gson serializes the flag, the dispositions, page size and start index, while the
 * transient dates stay out.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.VisitReportSearchRequest
import com.taldavo.sdk.entity.visit.Disposition
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlin.jvm.JvmField

internal class VisitReportSearchRequestImpl private constructor(
    /**
     * {@inheritDoc}
     */
    @field:Expose @field:SerializedName("scheduledOnly") override val isScheduledOnly: Boolean,
    /**
     * {@inheritDoc}
     */
    @param:Disposition @field:Expose @field:SerializedName(
        "dispositions"
    ) override val dispositions: Set<String>?,
    @field:Expose @field:SerializedName("pageSize") override val pageSize: Int,
    @field:Expose @field:SerializedName("startIndex") override val startIndex: Int,
    @Transient override val startDate: Date?,
    @Transient override val endDate: Date?
) :
    BasePageRequestImpl(pageSize, startIndex, startDate, endDate),
    VisitReportSearchRequest {

    class VisitReportSearchRequestBuilder :
        BasePageRequestImpl.BasePageRequestBuilder<VisitReportSearchRequest>(),
        VisitReportSearchRequest.Builder {

        /**
         * Until a setter runs, scheduledOnly is false and there is no disposition filter, because
         * mDispositions starts as null.
         */
        private var scheduledOnly: Boolean = false
        private var mDispositions: Set<String>? = null

        /**
         * The set methods return the builder for chaining, while the assign methods make the same
         * change without returning anything.
         */
        override fun setDispositions(dispositions: Set<String>?): VisitReportSearchRequestBuilder {
            assignDispositions(dispositions)
            return this
        }

        fun assignDispositions(dispositions: Set<String>?) {
            mDispositions = dispositions
        }

        override fun setIsScheduledOnly(scheduledOnly: Boolean): VisitReportSearchRequestBuilder {
            assignScheduledOnly(scheduledOnly)
            return this
        }

        fun assignScheduledOnly(scheduledOnly: Boolean) {
            this.scheduledOnly = scheduledOnly
        }

        override fun build(): VisitReportSearchRequest {
            return VisitReportSearchRequestImpl(
                scheduledOnly,
                mDispositions,
                pageSize,
                startIndex,
                startDate,
                endDate
            )
        }
    }

    companion object VisitReportSearchRequestCompanion {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitReportSearchRequestImpl::class.java)
    }
}
