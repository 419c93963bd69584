package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.provider.ProviderType

/**
 * This is a report for a visit, populated by the SDK whenever you call either [SDKVisitManager.getVisitReports]
 * or [SDKVisitManager.getVisitReportDetail]. From this class, information about the visit can be
 * populated.
 *
 * Note that this report will not be populated among all fields by the SDK, unless you call [getVisitReportDetail]
 */
public interface VisitReport : SDKEntity {
    /**
     * The date this report was created on. This result can be null if the server responds with -1 to this key.
     */
    public val date: SDKLocalDate?

    /**
     * This method allows the retrieval of the `startedTime`
     * from the visit summary.
     * Returns the `TimeMs` value from the `visitSummerySource`
     */
    public val rawDate: Long
    /**
     * The name of the member for this visit.
     */
    public val consumerName: String
    /**
     * An optional name of the member proxy for this visit, if one exists.
     */
    public val consumerProxyName: String?
    /**
     * The schedule of this visit.
     */
    public val schedule: VisitSchedule?
    /**
     * Person completing the visit: Provider, Coordinator, or Interpreter.
     */
    public val providerName: String?
    /**
     * The specialty of the person completing the visit.
     */
    public val specialty: ProviderType?
    /**
     * The disposition of this visit.
     */
    @Disposition
    public val disposition: String?

    /**
     * Indicates whether or not the end reason of this visit corresponds to the completion of the visit
     */
    public val isCompleted: Boolean
    /**
     * The end reason for this visit, if any.
     */
    public val endReason: String?
    public companion object {

        /**
         * Value received in place of date when there is no date to be populated
         */
        public const val NO_DATE: Long = -1
    }
}
