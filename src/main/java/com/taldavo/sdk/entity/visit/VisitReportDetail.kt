package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.provider.ProviderType

/**
 * A more detailed [VisitReportDetail] object returned when you call [SDKVisitManager.getVisitReportDetail]. This
 * is fully populated, unlike the [com.taldavo.sdk.entity.pager.Page]-populated [VisitReport]s.
 */
public interface VisitReportDetail : VisitSummary {
    /**
     * The list of disclaimers acknowledged by the member during the visit.
     */
    public val acceptedDisclaimers: List<String>
    /**
     * The title of this visit's report, which would say something like "Congratulations, this was very awesome".
     */
    public val title: String
    /**
     * Topics brought up to the member during the visit.
     */
    public val consumerSummaryTopics: List<Topic>
    /**
     * The transcriptable chat sections of this visit's report. This is a Map of participant name to chat message and VO contains
     * a timestamp along with the message.
     */
    public val chatReport: ChatReport
    /**
     * The provider's rating of the visit.
     */
    public val providerRating: Int
    /**
     * The consumer's rating of the visit.
     */
    public val visitRating: Int
    /**
     * The note entered by the provider transferring the visit.
     */
    public val transferNote: String?
    /**
     * If this visit was transferred from a different provider, the provider's name.
     */
    public val transferredFromProviderName: String?
    /**
     * If this visit was transferred from a different provider, the provider's specialty.
     */
    public val transferredFromSpecialty: ProviderType?
    /**
     * The cost of this visit.
     */
    public val paymentAmount: Double
    /**
     * The type of payment for this visit.
     */
    public val paymentType: String?
    /**
     * The member's billing address, which might be needed to descern what physical presence the member is in, both geographically and legally.
     */
    public val consumerBillingAddress: Address?
    /**
     * The coupon code applied to this visit (if any).
     */
    public val couponCode: String?
}
