package com.taldavo.sdk.entity.consumer.search

/**
 * Defines the request parameters for a [findPracticeFollowUps] call.
 */
public interface PracticeFollowUpSearchRequest : BasePageRequest {
    /**
     * If true, will set resolved=1 on this request.
     * By default (resolved=0), only unresolved items will be returned.
     * Resolved items are not returned in previous requests.
     */
    public val resolved: Boolean

    /**
     * Defines the builder for the [PracticeFollowUpSearchRequest].
     * Using [BasePageRequest.Builder.build] on this type will build an [PracticeFollowUpSearchRequest] instance
     */
    public interface Builder : BasePageRequest.Builder<PracticeFollowUpSearchRequest> {
        /**
         * Set the resolved property.
         */
        public fun setResolved(resolved: Boolean): Builder?
    }
}
