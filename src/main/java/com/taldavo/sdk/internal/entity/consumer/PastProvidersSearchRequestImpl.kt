/*
 * Describes a search of past providers by a maximum result count, a practice and a search type.
 * Callers fill a PastProvidersSearchRequestBuilderImpl through its chained setters, then build()
 * copies the three collected values into a new request. The request's setters are private, so code
 * outside this class fills it through the builder.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.PastProvidersSearchRequest
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.practice.PracticeSearchType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class PastProvidersSearchRequestImpl : AbsParcelableEntity(), PastProvidersSearchRequest {

    @SerializedName("maxResults")
    @Expose
    override var maxResults: Int? = null
        private set

    @SerializedName("practice")
    @Expose
    override var practice: Practice? = null
        private set

    /**
     * Stored under the JSON key practiceSearchType but exposed to callers as type.
     */
    @SerializedName("practiceSearchType")
    @Expose
    private var practiceSearchType: PracticeSearchType? = null

    override val type: PracticeSearchType? get() = practiceSearchType

    class PastProvidersSearchRequestBuilderImpl : PastProvidersSearchRequest.Builder {

        private var maxResults: Int? = null
        private var practice: Practice? = null
        private var searchType: PracticeSearchType? = null

        /**
         * Each setter returns the same builder so calls chain, and passing null clears a value set
         * earlier.
         */
        override fun setMaxResults(maxResults: Int?): PastProvidersSearchRequest.Builder? {
            this.maxResults = maxResults
            return this
        }

        override fun setPractice(practice: Practice?): PastProvidersSearchRequest.Builder? {
            this.practice = practice
            return this
        }

        override fun setType(type: PracticeSearchType?): PastProvidersSearchRequest.Builder? {
            this.searchType = type
            return this
        }

        /**
         * Each call makes a fresh request from the builder's current values, so one builder can
         * produce several requests. Nothing is validated, and fields never set stay null.
         */
        override fun build(): PastProvidersSearchRequest? {
            return PastProvidersSearchRequestImpl().apply {
                maxResults = this@PastProvidersSearchRequestBuilderImpl.maxResults
                practice = this@PastProvidersSearchRequestBuilderImpl.practice
                // Unqualified searchType resolves to the builder's field, since the request has no
                // member of that name.
                practiceSearchType = searchType
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PastProvidersSearchRequestImpl::class.java)
    }
}
