/*
 * Extends the general health summary record with prescription details that Gson reads from JSON.
 * These are three flags, a refill count, and text for dosage, duration, frequency, instructions,
 * quantity, unit qualifier and prescriber. The hashable list puts these values after the parent's
 * occurrence strings, self-reported flag and term, so both sets of values appear in one array.
 */
package com.taldavo.sdk.internal.entity.health

import com.taldavo.sdk.entity.health.HealthSummaryPrescriptionRecord
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements [HealthSummaryPrescriptionRecord]
 */
class HealthSummaryPrescriptionRecordImpl : HealthSummaryRecordImpl(), HealthSummaryPrescriptionRecord {

    companion object {

        /**
         * This subclass declares its own CREATOR because the one in HealthSummaryRecordImpl would
         * rebuild the parent type from a parcel and lose the prescription fields.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            HealthSummaryPrescriptionRecordImpl::class.java
        )
    }

    @SerializedName("dispenseAsWritten")
    @Expose
    override val isDispenseAsWritten: Boolean = false

    @SerializedName("asNeeded")
    @Expose
    override val isAsNeeded: Boolean = false

    @SerializedName("stopWhenDirected")
    @Expose
    override val isStopWhenDirected: Boolean = false

    /**
     * refillTotal stays 0 when the key is absent, so a missing count reads the same as no refills.
     */
    @SerializedName("refillTotal")
    @Expose
    override val refillTotal: Int = 0

    /**
     * Each text field here defaults to an empty string rather than null when its key is missing
     * from the JSON.
     */
    @SerializedName("dosage")
    @Expose
    override val dosage: String = ""

    @SerializedName("duration")
    @Expose
    override val duration: String = ""

    @SerializedName("frequency")
    @Expose
    override val frequency: String = ""

    @SerializedName("instructions")
    @Expose
    override val instructions: String = ""

    /**
     * This field is read from the "quantityToDispense" key and is kept private. It reaches callers
     * only through the quantity property below.
     */
    @SerializedName("quantityToDispense")
    @Expose
    private val quantityToDispense: String = ""

    override val quantity: String
        get() = quantityToDispense

    @SerializedName("measurementUnitQualifier")
    @Expose
    override val measurementUnitQualifier: String = ""

    @SerializedName("prescribedBy")
    @Expose
    override val prescribedBy: String = ""

    /**
     * This list extends the parent's list, so the occurrence dates, self-reported flag and term
     * are among these values.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(
            *super.hashable, isDispenseAsWritten, isAsNeeded, isStopWhenDirected, dosage, duration, frequency, instructions, quantity,
            refillTotal, measurementUnitQualifier, prescribedBy
        )

}
