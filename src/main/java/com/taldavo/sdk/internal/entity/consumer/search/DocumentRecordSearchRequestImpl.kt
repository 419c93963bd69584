/*
 * Document record search request that is built only through its nested builder, since its
 * constructor is private. Gson sends pageSize, startIndex and sortAsc. The sort order string and
 * the dates are transient.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.DocumentRecordSearchRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

internal class DocumentRecordSearchRequestImpl private constructor(
    @Transient override val sortOrder: String?,
    @Expose @SerializedName("pageSize") override val pageSize: Int,
    @Expose @SerializedName("startIndex") override val startIndex: Int,
    @Transient override val startDate: Date?,
    @Transient override val endDate: Date?
) : BasePageRequestImpl(pageSize, startIndex, startDate, endDate),
    DocumentRecordSearchRequest {

    /**
     * True only for the exact lowercase string "asc". "ASC", "desc" or a null sort order all give
     * false.
     */
    @Expose @SerializedName("sortAsc") private var sortAsc =
        ("asc" == sortOrder)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<DocumentRecordSearchRequestImpl> =
            EntityCreator(DocumentRecordSearchRequestImpl::class.java)
    }

    /**
     * As a data class, its equals, hashCode and copy cover only sortOrder. Two builders that
     * differ only in page size or dates therefore compare equal.
     */
    internal data class DocumentRecordSearchRequestBuilder(
        private var sortOrder: String? = null
    ) : BasePageRequestBuilder<DocumentRecordSearchRequest>(),
        DocumentRecordSearchRequest.Builder {
        override fun setSortOrder(sortOrder: String?): DocumentRecordSearchRequestBuilder {
            this.sortOrder = sortOrder
            return this
        }

        /**
         * Copies the builder's current values, so later setter calls don't change a request that
         * is already built.
         */
        override fun build(): DocumentRecordSearchRequest {
            return DocumentRecordSearchRequestImpl(
                sortOrder = sortOrder,
                pageSize = pageSize,
                startIndex = startIndex,
                startDate = startDate,
                endDate = endDate
            )
        }

        override fun toString(): String {
            return "Builder(mSortOrder=$sortOrder)"
        }
    }
}
