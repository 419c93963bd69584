package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.SDKResponseSuggestion

/**
 * Entity class representing the cost of a visit.
 */
public interface VisitCost : SDKEntity {
    /**
     * Determines if the cost details have changed with the [StartVisitCallback] and Visit Transfers.
     * Indicating that the [VisitCost] may have changed, and requires consumer approval again.
     */
    public fun hasCostChangedWithVisitTransfer(): Boolean

    /**
     * Applies to NON-INSURANCE visits.
     *
     * This method determines if the cost of the visitContext particpates in deferred billing.
     * If the cost data is **not current** and the cost is **deferred**, the SDK
     * advises the client to display an entry point into the [ConsumerVisitManager.startVisit] method.
     *
     * This method performs the following checks when evaluating this method:
     * - If the current time is **outside** the [ConsumerVisitManager.getPracticeHours]
     * - AND [ConsumerVisitManager.hasDeferredBillingOutsideHours] is true
     *
     * OR
     * - If practice hours is *not* configured
     * - AND [ConsumerVisitManager.hasDeferredBillingOutsideHours] is true
     *
     * @return whether or not the cost of the visit participates in deferred billing
     *
     */
    public fun isDeferredBillingInEffect(): Boolean

    /**
     *
     * @return a message to the consumer about the payment process
     */
    public fun getPaymentMessage(): String?

    /**
     *
     * Returns the body of the text that you should display to the Consumer about Deferred Billing and how to enter a Coupon Code.
     * The text is to be displayed when [isDeferredBillingInEffect] returns true.
     *
     * This will be returned when using either **StartVisit** or **CheckStatus**
     */
    public fun getDeferredBillingText(): String?

    /**
     *
     * Returns the body of the text that you should display to the Consumer at the Wrap Up Screen when skipping the Wrap Up Screen
     * about Deferred Billing and how to enter a Coupon Code. The text is to be displayed only when [isDeferredBillingInEffect] returns true.
     *
     * This will be returned when using either **StartVisit** or **CheckStatus**
     */
    public fun getDeferredBillingWrapUpText(): String?

    /**
     *
     * Gets the Copay Cost for Insurance that the Consumer is expected to pay for this visit. The expected
     * copay cost represents the amount that the insurance provider will require the consumer to pay at the
     * time of the visit. The Consumer will be required to pay the full amount and will be refunded or eligible
     * for a refund based on your providers insurance after the visit is completed.
     *
     * The client should use this value when displaying a price at the time of the visit and Submit Claim (if enabled).
     *
     * This is only applicable to visits that are covered by insurance that specify a copay on visit type. If the visit is
     * not covered by insurance or not for a particular visit type that has a cost specified, this will return 0 (
     * [isFree] will return true.
     */
    public fun getExpectedConsumerCopayCost(): Double

    /**
     * This not applicable for Video Interaction VISITS.
     *
     * Indicates if this visit is free. A free visit is a visit in which the consumer is not charged.
     *
     * There are several reasons why a visit might be free;
     *
     * 1. There is no selected Payment method
     * 2. There is no Selected Insurance Method
     * 3. The Consumer's insurance does not recognize this as a billable event
     * 4. The Servce Area does not have a cost structure
     */
    public fun isFree(): Boolean

    /**
     * This not applicable for Video Interaction VISITS.
     *
     * Gets the cost of any applied visit extension.
     *
     * A visit extension is an addition cost provided centered around a given window of time.
     */
    public fun getExtensionCost(): Double

    /**
     *
     * Already validated coupon code
     *
     */
    public fun getProposedCouponCode(): String?

    /**
     *
     * Can apply a coupon code to this visit, when the coupon is correct but the visit cannot be validated for eligibility
     *
     */
    public fun canApplyCouponCode(): Boolean

    /**
     *
     * CouponCode that you will have passed in to this visit on [VisitContext.getProposedCouponCode]
     *
     */
    public fun getCouponCode(): String?

    /**
     * Video Interaction VISITS: Get the result of a Sync Eligibility request.
     */
    public fun getEligibilityError(): SDKError?

    /**
     * Video Interaction VISITS: Get the result of an Async Eligibility request. If this value is
     * null, no Async Eligibility request was made., or the request is still in progress. You must
     * assume that this consumer can start a visit and the visit will be free. If the status is PENDING
     * you must poll for a result [SDKVisitManager.getVisitEligibilityRequestResult].
     */
    public fun getEligibilityRequestStatus(): String?

    /**
     * Video Interaction VISITS: Get the error from an Error With Suggestion response for an Async Eligibility request. This allows you to
     * inform the Consumer of the error, and potential actions they can take.
     */
    public fun getEligibilityRequestErrorSuggestion(): SDKResponseSuggestion?

    /**
     * Video Interaction VISITS: Get the Async Eligibility request error.
     */
    public fun getEligibilityRequestError(): String?

    /**
     * Video Interaction VISITS: Get the exception reason dictated by the eligibiltiy service when a Visit is free. This reason would indicate why the
     * Visit is free. Null if the payer is not free.
     */
    public fun getEligibilityExceptionReason(): String?
}
