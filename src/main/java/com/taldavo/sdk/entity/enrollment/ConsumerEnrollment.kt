/*
 * Adds two boolean choices, disclaimer acceptance and the welcome email, to the AbsConsumerUpdate
 * fields through explicit getter and setter functions.
 */
package com.taldavo.sdk.entity.enrollment

import com.taldavo.sdk.entity.consumer.AbsConsumerUpdate

/**
 * The enrollment of a new consumer.
 */
interface ConsumerEnrollment : AbsConsumerUpdate {
    fun isAcceptedDisclaimer(): Boolean
    fun getSendWelcomeEmail(): Boolean
    fun setAcceptedDisclaimer(acceptedDisclaimer: Boolean)
    fun setSendWelcomeEmail(sendWelcomeEmail: Boolean)
}
