package com.taldavo.sdk.entity.insurance

import com.taldavo.sdk.entity.SDKEntity

/**
 * A payer associated with a health plan. Contains additional configuration information.
 */
interface PayerInfo : SDKEntity {

    /**
     * Regex to validate members subscriberId for this insurer.
     */
    val subscriberIdPattern: String?

    /**
     * Message key for subscriberId pattern validation.
     */
    val subscriberIdPatternMsgKey: String?

    /**
     * Whether to show the "primary subscriber" question when adding a Subscription.
     */
    val isShowPrimarySubscriberQuestion: Boolean

    /**
     * Whether to suppress additional charges for compliant patients visiting in-network providers with this health plan.
     */
    val isSuppressCharge: Boolean

}
