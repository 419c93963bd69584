package com.taldavo.sdk.entity.consumer.search

/**
 * Defines the request parameters for a [findPostVisitFollowUps] call.
 */
public interface PostVisitFollowUpSearchRequest : BasePageRequest {
    /**
     * If not null or empty, types will be used as the recordtype param in the request.
     * If null, post visit follow-up items of all types will be returned.
     */
    public val recordType: String?

    /**
     * If true, will set resolved=1 on this request.
     * By default (resolved=0), only unresolved items will be returned.
     * Resolved items are not returned in previous requests.
     */
    public val resolved: Boolean

    /**
     * Defines the builder for the [PostVisitFollowUpSearchRequest].
     * Using [BasePageRequest.Builder.build] on this type will build an [PostVisitFollowUpSearchRequest] instance
     */
    public interface Builder : BasePageRequest.Builder<PostVisitFollowUpSearchRequest> {
        /**
         * Set the types  for this request.
         */
        public fun setType(types: String?): Builder?

        /**
         * Set the resolved property.
         */
        public fun setResolved(resolved: Boolean): Builder?
    }
}
