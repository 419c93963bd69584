package com.taldavo.sdk.entity.consumer.tracker

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Shared by tracker templates and data points; title and UUID may both be null.
 */
interface AbsTracker : NamedSDKEntity {
    /**
     * @return The tracker title
     */
    val title: String?

    /**
     * @return The tracker uuid
     */
    val UUID: String?
}
