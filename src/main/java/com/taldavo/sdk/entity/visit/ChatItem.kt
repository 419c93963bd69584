package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.UserType
import com.taldavo.sdk.entity.consumer.Gender

/**
 * Represents a message that can be sent in a [Chat].
 */
interface ChatItem : SDKEntity {
    /**
     * Indicator that the message was sent from the consumer or the provider.
     */
    @UserType
    val userType: String?

    /**
     * Indicates the message was sent by this member.
     * @return true if sent by this member
     */
    val isSelf: Boolean

    /**
     * The first name of the user.
     */
    val firstName: String

    /**
     * The full name of the provider, if already prepared by the AWSDK.
     */
    val fullName: String

    /**
     * The last name of the user.
     */
    val lastName: String

    /**
     * The gender of the User.
     * @return One of the values defined in Gender or null if not specified.
     */
    @Gender
    val gender: String?

    /**
     * The message.
     */
    val message: String

    /**
     * The message type, one of [MessageType.DEFAULT] or [MessageType.ICON].
     */
    @get:MessageType
    val messageType: String

    /**
     * Message ordinal in the chat session.
     */
    val ordinal: Long

    /**
     * The message timestamp.
     */
    val timeStamp: Long

    /**
     * The localized gender string representation.
     *
     * @return The localized gender.
     */
    val localizedGenderName: String?

    /**
     * This property returns the decoded(ISO_8859-15) message if this chat item includes the message that can be decoded to those charsets.
     * This means that [message] can be encoded in another format on the server-side, but this property will be in that above format, and
     * ready to use without further decoding.
     */
    val decodedMessage: String
}
