package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.SDKEntity

/**
 * Contains estimated data specific to a visit cost.
 *
 * This information is returned by `#estVisitCost()` in both
 * [com.taldavo.sdk.manager.VisitManager.ConsumerVisitInitCallback] and
 * [com.taldavo.sdk.manager.VisitManager.ConsumerDeferredBillingVisitCallback].
 *
 * See its implementation in [com.taldavo.sdk.internal.entity.provider.EstimatedVisitCostImpl].
 *
 */
interface EstimatedVisitCost : SDKEntity {

    /**
     * The cost of the visit.
     *
     * @return The cost of the visit.
     */
    val cost: Double

    /**
     * The cost of an extension of the visit. If extensions are not supported, this
     * value is 0.
     *
     * @return The cost of an extension of the visit.
     */
    val extensionCost: Double

    /**
     * The currency code for `cost` and `extensionCost`.
     *
     * @return The currency code for `cost` and `extensionCost`.
     */
    val currencyCode: String

    /**
     * `true` if the receiving Provider supports deferred billing, `false` if not.
     *
     * @return `true` if the receiving Provider supports deferred billing, `false` if not.
     */
    val isDeferredBillingSupported: Boolean

    /**
     * Get the visit's `cost` in it's localized string representation.
     *
     * @return The visit's `cost` in it's localized string representation.
     */
    val formattedCost: String

    /**
     * Get the visit's `extensionCost` in it's localized string representation.
     *
     * @return The visit's `extensionCost` in it's localized string representation.
     */
    val formattedExtensionCost: String

}
