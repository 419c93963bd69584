/*
 * Extends the consumer update entity with two enrollment flags: acceptance of the member
 * disclaimer and whether to send a welcome email. Both default to false, so an enrollment that
 * never calls the setters serializes false for each.
 */
package com.taldavo.sdk.internal.entity.enrollment

import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment
import com.taldavo.sdk.internal.AWSDKImpl
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.consumer.AbsConsumerUpdateImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ConsumerEnrollmentImpl : AbsConsumerUpdateImpl, ConsumerEnrollment {
    constructor() : super()
    /**
     * The no-argument form builds the entity without an AWSDKImpl; this form passes the SDK
     * instance up to AbsConsumerUpdateImpl.
     */
    constructor(awsdk: AWSDKImpl) : super(awsdk)

    /**
     * The Kotlin name differs from the JSON key acceptedMemberDisclaimer, so renaming this field
     * does not change the key.
     */
    @Expose
    @SerializedName("acceptedMemberDisclaimer")
    private var acceptedDisclaimer: Boolean = false
    @Expose
    @SerializedName("sendWelcomeEmail")
    private var sendWelcomeEmail: Boolean = false

    override fun isAcceptedDisclaimer(): Boolean {
        return acceptedDisclaimer
    }

    override fun getSendWelcomeEmail(): Boolean {
        return sendWelcomeEmail
    }

    override fun setAcceptedDisclaimer(acceptedDisclaimer: Boolean) {
        this.acceptedDisclaimer = acceptedDisclaimer
    }

    override fun setSendWelcomeEmail(sendWelcomeEmail: Boolean) {
        this.sendWelcomeEmail = sendWelcomeEmail
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ConsumerEnrollmentImpl::class.java)
    }
}
