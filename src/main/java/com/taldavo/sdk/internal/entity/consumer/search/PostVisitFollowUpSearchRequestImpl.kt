/*
 * Follow-up search request that filters by record type and resolved flag on top of the paging
 * fields. It is created only through its nested builder. Gson writes the record type under "type",
 * plus resolved, pageSize and startIndex. The dates are transient.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.PostVisitFollowUpSearchRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * recordType and resolved are var overrides, so they stay writable after build, unlike the paging
 * values.
 */
internal class PostVisitFollowUpSearchRequestImpl private constructor(
    @Expose @SerializedName("type") override var recordType: String?,
    @Expose @SerializedName("resolved") override var resolved: Boolean,
    @Expose @SerializedName("pageSize") override val pageSize: Int,
    @Expose @SerializedName("startIndex") override val startIndex: Int,
    @Transient override val startDate: Date?,
    @Transient override val endDate: Date?
) : BasePageRequestImpl(pageSize, startIndex, startDate, endDate),
    PostVisitFollowUpSearchRequest {

    companion object {
        @JvmField
        val CREATOR: EntityCreator<PostVisitFollowUpSearchRequestImpl> =
            EntityCreator(PostVisitFollowUpSearchRequestImpl::class.java)
    }

    /**
     * resolved is a non-null Boolean that defaults to false, so a built request always carries
     * true or false. As a data class, its equality covers only resolved and type.
     */
    data class PostVisitFollowUpSearchRequestBuilder(
        var resolved: Boolean = false,
        var type: String? = null
    ) :
        BasePageRequestBuilder<PostVisitFollowUpSearchRequest>(),
        PostVisitFollowUpSearchRequest.Builder {
        override fun setType(type: String?): PostVisitFollowUpSearchRequestBuilder {
            this.type = type
            return this
        }

        override fun setResolved(resolved: Boolean): PostVisitFollowUpSearchRequestBuilder {
            this.resolved = resolved
            return this
        }

        override fun build(): PostVisitFollowUpSearchRequest = PostVisitFollowUpSearchRequestImpl(
            resolved = resolved,
            recordType = type,
            pageSize = pageSize,
            startIndex = startIndex,
            startDate = startDate,
            endDate = endDate
        )

        /**
         * Shows the type under the label mFilterType. The paging values and dates aren't included.
         */
        override fun toString(): String {
            return "Builder(mResolved=$resolved, mFilterType=$type)"
        }
    }
}
