/*
 * Describes a paged search for practice follow-ups that adds a resolved flag to the base paging
 * values. Callers set values on the nested builder and call build, which copies the builder's
 * current values into a new read-only request, since the constructor is private. Page size, start
 * index and the flag go into the JSON through Gson, while the two dates stay out of it.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlin.jvm.JvmField

internal class PracticeFollowUpSearchRequestImpl private constructor(
    resolved: Boolean,
    pageSize: Int,
    startIndex: Int,
    startDate: Date?,
    endDate: Date?
) :
    BasePageRequestImpl(pageSize, startIndex, startDate, endDate), PracticeFollowUpSearchRequest {
    /**
     * Gson writes fields marked Expose under these names when it is set up to honour that
     * annotation.
     */
    @Expose
    @SerializedName("resolved")
    override val resolved: Boolean = resolved

    @Expose
    @SerializedName("pageSize")
    override val pageSize: Int = pageSize

    @Expose
    @SerializedName("startIndex")
    override val startIndex: Int = startIndex

    /**
     * Transient marks the backing field transient, which Gson skips by default, so neither date
     * reaches the JSON body.
     */
    @Transient
    override val startDate: Date? = startDate

    @Transient
    override val endDate: Date? = endDate

    class PracticeFollowUpSearchRequestBuilder
        (private var mResolved: Boolean = false) :
        BasePageRequestImpl.BasePageRequestBuilder<PracticeFollowUpSearchRequest>(), PracticeFollowUpSearchRequest.Builder {
        fun assignResolved(resolved: Boolean) {
            mResolved = resolved
        }

        override fun setResolved(resolved: Boolean): PracticeFollowUpSearchRequestBuilder {
            assignResolved(resolved)
            return this
        }

        override fun build(): PracticeFollowUpSearchRequest {
            return PracticeFollowUpSearchRequestImpl(
                mResolved,
                pageSize, startIndex, startDate, endDate
            )
        }

        // Equality and hashCode look only at mResolved; the inherited page and date settings take
        // no part, so two builders with different page sizes still compare equal.
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is PracticeFollowUpSearchRequestBuilder) return false
            return mResolved == obj.mResolved
        }

        override fun hashCode(): Int {
            return if (mResolved) 1 else 0
        }

        override fun toString(): String {
            return "Builder(mResolved=" + mResolved + ")"
        }
    }

    companion object PracticeFollowUpSearchRequestCompanion {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PracticeFollowUpSearchRequestImpl::class.java)
    }
}
