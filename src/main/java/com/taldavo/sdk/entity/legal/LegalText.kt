package com.taldavo.sdk.entity.legal

import com.taldavo.sdk.entity.SDKEntity

/**
 * A record from the server containing legal text such as a disclaimer.
 */
interface LegalText : SDKEntity {

    /**
     * The title of this legal text.
     */
    val title: String?

    /**
     * The type of this legal text, one of [LegalTextType].
     */
    @LegalTextType
    val entityType: String?

    /**
     * Whether it is required to accept this legal text.
     */
    val isRequired: Boolean

    /**
     * A helper property that indicates whether this text has already been accepted by the consumer, if
     * the consumer has already called
     * [BaseConsumerManager.getLegalText], otherwise it will be (false)
     */
    var isAccepted: Boolean
}
