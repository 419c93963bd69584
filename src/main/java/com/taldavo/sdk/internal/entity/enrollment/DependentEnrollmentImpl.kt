/*
 * Builds a dependent's enrollment on top of DependentUpdateImpl by adding a dependent-check flag,
 * a provider id and the parent's member id for Gson output. The parent getter reads back the
 * consumer held by the superclass.
 */
package com.taldavo.sdk.internal.entity.enrollment

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.enrollment.DependentEnrollment
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.consumer.DependentUpdateImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DependentEnrollmentImpl : DependentUpdateImpl, DependentEnrollment {

    /**
     * memberId takes the parent's encrypted id, and a null parent or one without an id leaves it
     * null. A non-null parent must be a ConsumerImpl, or the cast throws.
     */
    constructor(parent: Consumer?) : super(parent, null) {
        memberId =
            if (parent != null) (parent as ConsumerImpl).id?.encryptedId else null
    }

    /**
     * This form leaves memberId null.
     */
    constructor() : super()

    @Expose
    @SerializedName("performDependentCheck")
    override var performDependentCheck: Boolean = false
    /**
     * Defaults to an empty string rather than null, so an unset provider id is still written as an
     * empty value.
     */
    @Expose
    @SerializedName("providerId")
    override var providerId: String = ""
    @Expose
    @SerializedName("memberId")
    private var memberId: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DependentEnrollmentImpl::class.java)
    }

    override val parent: Consumer?
        get() = getConsumer()

}
