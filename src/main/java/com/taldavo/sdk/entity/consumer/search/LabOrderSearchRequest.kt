package com.taldavo.sdk.entity.consumer.search

/**
 * Request to search for all lab orders for a patient.
 */
public interface LabOrderSearchRequest : BasePageRequest {
    /**
     * Defines the builder for the [LabOrderSearchRequest].
     * Using [BasePageRequest.Builder.build] on this type will build an [LabOrderSearchRequest] instance
     */
    public interface Builder : BasePageRequest.Builder<LabOrderSearchRequest> {
        /**
         * Set search for lab order names containing the given name. If this is not provided, it will search all lab
         * orders.
         */
        public fun setVendorName(vendorName: String?): Builder

        /**
         * If set to true, search results will only contain resolved labs.
         */
        public fun setResolved(resolved: Boolean?): Builder

        /**
         * If set to true, search results will only contain reviewed labs.
         */
        public fun setReviewed(reviewed: Boolean?): Builder
    }
}
