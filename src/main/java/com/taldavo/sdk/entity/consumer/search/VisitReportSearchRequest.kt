package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.visit.Disposition

/**
 * Defines the request parameters for a [findVisitReports] or [findScheduledVisitReports] call.
 */
public interface VisitReportSearchRequest : BasePageRequest {
    /**
     * Dispositions to specify when searching for a [findVisitReports], value should be from [Disposition].
     * Null for scheduled visits.
     */
    @Disposition
    public val dispositions: Set<String>?

    /**
     * Whether to include only scheduled visits in the returned items.
     */
    public val isScheduledOnly: Boolean

    /**
     * Defines the builder for the [VisitReportSearchRequest].
     * Using [BasePageRequest.Builder.build] on this type will build an [VisitReportSearchRequest] instance
     */
    public interface Builder : BasePageRequest.Builder<VisitReportSearchRequest> {
        /**
         * Set the dispositions to specify when searching for a [findVisitReports], value should be from [Disposition].
         */
        public fun setDispositions(@Disposition dispositions: Set<String>?): Builder?

        /**
         * Set to true if this is request is for SCHEDULED appointments with no information about dispositions.
         */
        public fun setIsScheduledOnly(scheduledOnly: Boolean): Builder?
    }
}
