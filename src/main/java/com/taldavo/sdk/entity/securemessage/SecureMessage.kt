package com.taldavo.sdk.entity.securemessage

import com.taldavo.sdk.entity.SDKEntity

/**
 *
 * The base interface for secure messaging.
 *
 * See [com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl]
 * and subclasses for implementation details.
 *
 *
 */
interface SecureMessage : SDKEntity {

    /**
     * The subject of the secure message.
     *
     * @return the secure message subject
     */
    val subject: String?

    /**
     * An epoch timestamp for time that the Secure Message was sent.
     *
     * @return An epoch timestamp
     */
    val timestamp: Long?

    /**
     * The TopicType of the secure message.
     *
     * @return the secure message TopicType
     */
    val topicType: TopicType?

    /**
     * `true` if this is the end of the message chain for this message, `false` if not
     *
     * @return `true` if this is the end of the message chain for this message, `false` if not
     */
    val isLastMessageInThread: Boolean

    /**
     * `true` if this is a system message, `false` if not
     *
     * @return `true` if this is a system message, `false` if not
     */
    val isSystemNotification: Boolean
}
