/*
 * Builds a consumer update payload that adds the appointment-reminder text setting to the base
 * update, along with an ignorePropagation flag taken from the SDK instance.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.ConsumerUpdate
import com.taldavo.sdk.internal.AWSDKImpl
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConsumerUpdateImpl : AbsConsumerUpdateImpl, ConsumerUpdate {

    constructor(consumer: Consumer?, updatedFields: Set<String>?, awsdk: AWSDKImpl)
            : super(consumer, updatedFields, awsdk) {
        // The field initializer below runs before this body, so the value must be set here or it
        // would be reset to false.
        this.ignorePropagation = awsdk.ignorePropagation
    }

    internal constructor() : super()

    @Expose
    @SerializedName("appointmentReminderTextsEnabled")
    override var isAppointmentReminderTextsEnabled: Boolean = false

    @Expose
    @SerializedName("ignorePropagation")
    private var ignorePropagation: Boolean = false

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ConsumerUpdateImpl::class.java)
    }
}
