package com.taldavo.sdk.entity.health

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * A health item (allergy, condition) of a consumer, which may be marked current.
 */
interface ConsumerHealthItem : NamedSDKEntity {
    /**
     * Whether the consumer currently has this item.
     */
    var isCurrent: Boolean
}
