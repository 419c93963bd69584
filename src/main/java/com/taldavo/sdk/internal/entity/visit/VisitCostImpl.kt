/*
 * Holds a visit's cost and eligibility outcome as read from the JSON keys named by its Gson
 * annotations, exposed through VisitCost with no setters in this class. Most getters return their
 * field unchanged. The exception is the eligibility error: getEligibilityRequestError maps the raw
 * server code onto a smaller set of codes, and getEligibilityError wraps that mapped code,
 * together with its suggestion, into an SDKError.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.visit.VisitCost
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.SDKErrorImpl
import com.taldavo.sdk.internal.entity.SDKResponseSuggestionImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitCostImpl : AbsSDKEntity(), VisitCost {

    @Expose
    @SerializedName("totalCostWaived")
    private var totalCostWaived: Boolean = false

    /**
     * Returned by getExpectedConsumerCopayCost and starts at 0.0.
     */
    @Expose
    @SerializedName("expectedMemberCopayCost")
    private var expectedMemberCopayCost: Double = 0.0

    @Expose
    @SerializedName("extensionCost")
    private var extensionCost: Double = 0.0

    @Expose
    @SerializedName("couponCode")
    private var couponCode: String? = null

    @Expose
    @SerializedName("proposedCouponCode")
    private var proposedCouponCode: String? = null

    @Expose
    @SerializedName("eligibilityRequestStatus")
    private var eligibilityRequestStatus: String? = null

    /**
     * Raw error code from the server. Callers see only the mapped form from
     * getEligibilityRequestError.
     */
    @Expose
    @SerializedName("eligibilityRequestError")
    private var eligibilityRequestError: String? = null

    @Expose
    @SerializedName("eligibilityExceptionReason")
    private var eligibilityExceptionReason: String? = null

    /**
     * Attached to the SDKError built by getEligibilityError and may be null.
     */
    @Expose
    @SerializedName("eligibilityRequestErrorSuggestion")
    private var eligibilityRequestErrorSuggestion: SDKResponseSuggestionImpl? = null

    @Expose
    @SerializedName("costCalculationStatus")
    private var costCalculationStatus: String? = null

    @Expose
    @SerializedName("deferredBillingInEffect")
    private var deferredBillingInEffect: Boolean = false

    @Expose
    @SerializedName("deferredBillingText")
    private var deferredBillingText: String? = null

    @Expose
    @SerializedName("deferredBillingWrapUpText")
    private var deferredBillingWrapUpText: String? = null

    /**
     * Reported by isFree.
     */
    @Expose
    @SerializedName("zeroCostVisit")
    private var zeroCostVisit: Boolean = false

    @Expose
    @SerializedName("hasCostChangedWithVisitTransfer")
    private var costChangedWithVisitTransfer: Boolean = false

    /**
     * Both isCouponCodeApplicable and canApplyCouponCode() return this flag.
     */
    @Expose
    @SerializedName("canApplyCouponCode")
    private var canApplyCouponCode: Boolean = false

    @Expose
    @SerializedName("paymentMessage")
    private var paymentMessage: String? = null

    val isCouponCodeApplicable: Boolean
        get() = canApplyCouponCode

    fun getCostCalculationStatus(): String? {
        return costCalculationStatus
    }

    override fun getEligibilityRequestErrorSuggestion(): SDKResponseSuggestionImpl? {
        return eligibilityRequestErrorSuggestion
    }

    override fun canApplyCouponCode(): Boolean = isCouponCodeApplicable

    override fun getCouponCode(): String? {
        return couponCode
    }

    override fun getDeferredBillingText(): String? {
        return deferredBillingText
    }

    override fun getDeferredBillingWrapUpText(): String? {
        return deferredBillingWrapUpText
    }

    /**
     * Returns null when there is no raw error. Otherwise it returns an SDKErrorImpl whose reason
     * is the mapped code, not the raw one. For example, a raw "CONNECTION_TIMEOUT" gives reason
     * "CONNECTION_TIMEOUT" plus the stored suggestion.
     */
    override fun getEligibilityError(): SDKError? {
        val eligibilityRequestError = getEligibilityRequestError()

        if (eligibilityRequestError != null) {
            val error = SDKErrorImpl().apply {
                sDKErrorReason = eligibilityRequestError
                sDKResponseSuggestion = getEligibilityRequestErrorSuggestion()
            }
            return error
        }
        return null
    }

    override fun getEligibilityExceptionReason(): String? {
        return eligibilityExceptionReason
    }

    /**
     * Maps the raw code as follows: null stays null, and both inaccurate-subscriber codes become
     * "VALIDATION_BAD_ELIG_INFO". "CONNECTION_TIMEOUT" passes through unchanged, and any other
     * non-null value, such as an unrecognised code, becomes "VALIDATION_ELIG_EXCEPTION".
     */
    override fun getEligibilityRequestError(): String? {
        if (eligibilityRequestError != null) {
            if (eligibilityRequestError == "INACCURATE_PRIMARY_SUBSCRIBER_INFO" ||
                eligibilityRequestError == "INACCURATE_DEPENDENT_SUBSCRIBER_INFO"
            ) {
                return "VALIDATION_BAD_ELIG_INFO"
            } else if (eligibilityRequestError == "CONNECTION_TIMEOUT") {
                return "CONNECTION_TIMEOUT"
            }
        } else {
            return null
        }

        // Reached only for a non-null code that matched neither branch above.
        return "VALIDATION_ELIG_EXCEPTION"
    }

    override fun getEligibilityRequestStatus(): String? {
        return eligibilityRequestStatus
    }

    override fun getExpectedConsumerCopayCost(): Double {
        return expectedMemberCopayCost
    }

    override fun getExtensionCost(): Double {
        return extensionCost
    }

    override fun getPaymentMessage(): String? {
        return paymentMessage
    }

    override fun getProposedCouponCode(): String? {
        return proposedCouponCode
    }

    override fun hasCostChangedWithVisitTransfer(): Boolean {
        return costChangedWithVisitTransfer
    }

    override fun isDeferredBillingInEffect(): Boolean {
        return deferredBillingInEffect
    }

    override fun isFree(): Boolean {
        return zeroCostVisit
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitCostImpl::class.java)
    }
}
