package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.practice.PracticeSearchType

/**
 * Represents a consumer's search for past providers
 * @seeAlso Practice
 */
public interface PastProvidersSearchRequest : SDKEntity {

    /**
     * The restricting practice to search past providers for.
     */
    public val practice: Practice?

    /**
     * The past providers practice search type.
     */
    public val type: PracticeSearchType?

    /**
     * The maximum results the search should return. If null, the answer is returned with the default.
     */
    public val maxResults: Int?

    /**
     * Builder to assist in the creation of a [PastProvidersSearchRequest] entity.
     */
    public interface Builder {

        /**
         * Used to set the restricting practice to search past providers for.
         */
        public fun setPractice(practice: Practice?): Builder?

        /**
         *
         * Used to set the past providers practice search type.
         */
        public fun setType(type: PracticeSearchType?): Builder?

        /**
         * Used to set the maximum results the search should return.
         */
        public fun setMaxResults(maxResults: Int?): Builder?

        /**
         * Builds a [PastProvidersSearchRequest].
         */
        public fun build(): PastProvidersSearchRequest?
    }

}
