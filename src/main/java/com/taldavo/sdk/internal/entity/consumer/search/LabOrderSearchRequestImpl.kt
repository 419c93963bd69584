/*
 * Lab order search request that adds reviewed, resolved and vendorName filters to the paging
 * fields. It is built only through its nested builder. Gson writes the three filters together with
 * pageSize and startIndex. The dates are transient.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.LabOrderSearchRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each filter stays null unless its builder setter was called.
 */
internal class LabOrderSearchRequestImpl private constructor(
    @Expose @SerializedName("reviewed") private val reviewed: Boolean?,
    @Expose @SerializedName("resolved") private val resolved: Boolean?,
    @Expose @SerializedName("vendorName") private val vendorName: String?,
    @Expose @SerializedName("pageSize") override val pageSize: Int,
    @Expose @SerializedName("startIndex") override val startIndex: Int,
    @Transient override val startDate: Date?,
    @Transient override val endDate: Date?
) : BasePageRequestImpl(pageSize, startIndex, startDate, endDate),
    LabOrderSearchRequest {

    companion object {
        @JvmField
        val CREATOR: EntityCreator<LabOrderSearchRequestImpl> =
            EntityCreator(LabOrderSearchRequestImpl::class.java)
    }

    /**
     * Data class equality and copy consider only reviewed, resolved and vendorName. They ignore
     * the inherited paging fields and the dates.
     */
    internal data class LabOrderSearchRequestBuilder(
        var reviewed: Boolean? = null,
        var resolved: Boolean? = null,
        var vendorName: String? = null
    ) :
        BasePageRequestBuilder<LabOrderSearchRequest>(),
        LabOrderSearchRequest.Builder {

        override fun setResolved(resolved: Boolean?): LabOrderSearchRequestBuilder {
            this.resolved = resolved
            return this
        }

        override fun setVendorName(vendorName: String?): LabOrderSearchRequestBuilder {
            this.vendorName = vendorName
            return this
        }

        override fun setReviewed(reviewed: Boolean?): LabOrderSearchRequestBuilder {
            this.reviewed = reviewed
            return this
        }

        /**
         * Named arguments let the order differ from the constructor's. Every builder field,
         * inherited ones included, is passed, so none falls back to a default here.
         */
        override fun build(): LabOrderSearchRequest = LabOrderSearchRequestImpl(
            reviewed = reviewed,
            pageSize = pageSize,
            startIndex = startIndex,
            startDate = startDate,
            endDate = endDate,
            resolved = resolved,
            vendorName = vendorName
        )

        /**
         * Lists only the three filter values, not the page size, start index or dates.
         */
        override fun toString(): String {
            return "Builder(mReviewed=$reviewed, mResolved=$resolved, mVendorName=$vendorName)"
        }
    }
}
