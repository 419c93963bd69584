/*
 * Carries a consumer's health summary as four optional record lists that Gson maps from the keys
 * named on each field, and is parceled through the CREATOR built for this class.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.HealthSummary
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.health.HealthSummaryPrescriptionRecordImpl
import com.taldavo.sdk.internal.entity.health.HealthSummaryRecordImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class HealthSummaryImpl : AbsSDKEntity(), HealthSummary {

    /**
     * Every list is null unless deserialization sets it, so callers must handle null as well as an
     * empty list.
     */
    @SerializedName("diagnoses")
    @Expose
    override val diagnoses: List<HealthSummaryRecordImpl>? = null

    @SerializedName("procedures")
    @Expose
    override val procedures: List<HealthSummaryRecordImpl>? = null

    @SerializedName("allergies")
    @Expose
    override val allergies: List<HealthSummaryRecordImpl>? = null

    /**
     * Prescriptions use their own record type, unlike the other three lists.
     */
    @SerializedName("prescriptions")
    @Expose
    override val prescriptions: List<HealthSummaryPrescriptionRecordImpl>? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(HealthSummaryImpl::class.java)
    }
}
