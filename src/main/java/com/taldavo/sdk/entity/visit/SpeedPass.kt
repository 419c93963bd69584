package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.practice.FirstAvailableConfiguration
import com.taldavo.sdk.entity.provider.Provider

/**
 * A SpeedPass request. firstAvailableConfiguration and selectedProvider are var, so callers can
 * change them after creation. disposition holds a Disposition code or null, and endReason is set
 * only when the request failed.
 */
interface SpeedPass : SDKEntity {
    /**
     * The consumer who requested the SpeedPass.
     */
    val consumer: Consumer?

    /**
     * The firstAvailableConfiguration (GreenTrack configuration) used for the SpeedPass
     */
    var firstAvailableConfiguration: FirstAvailableConfiguration?

    /**
     * The disposition of the SpeedPass request, one of [Disposition].
     */
    @Disposition
    val disposition: String?

    /**
     * The provider was selected to use with the SpeedPass.
     */
    var selectedProvider: Provider?

    /**
     * The previous provider associated with the member, if any.
     */
    val previousProvider: Provider?

    /**
     * The reason for SpeedPass failure, if a failure happened.
     */
    val endReason: String?

}
