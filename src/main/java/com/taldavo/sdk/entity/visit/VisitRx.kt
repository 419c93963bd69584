package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.NamedSDKEntity
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * Entity representing a prescription associated with a visit.
 *
 *
 */
public interface VisitRx : NamedSDKEntity {
    /**
     * A description of this prescription
     */
    public fun getDescription(): String?

    /**
     * The dosage of this prescription
     */
    public fun getDosage(): String?

    /**
     * A measurement unit qualifier associated with this prescription
     */
    public fun getMeasurementUnitQualifier(): String?

    /**
     * The frequency The dosage of this prescription.
     */
    public fun getFrequency(): String?

    /**
     * The pharmacy-specific instructions for this prescription
     */
    public fun getRxInstructions(): String?

    /**
     * The quantity of this prescription.
     */
    public fun getQuantity(): String?

    /**
     * Extra instructions.
     */
    public fun getInstructions(): String?

    /**
     * Number of times this particular prescription can be refilled without additional direction from the provider.
     */
    public fun getRefills(): Int

    /**
     * The date this prescription was created.
     */
    public fun getCreateDate(): SDKLocalDate?

    /**
     * Indicates if a pharmacy has been reported of this drug already
     */
    public fun isHasBeenReported(): Boolean

    /**
     * The duration of this prescription. Ex: "Take this every 4 days for 7 years".
     */
    public fun getDuration(): String?

    /**
     * Separate to [.getInstructions], additional instructions may need to be given here.
     */
    public fun getAddlInstr(): String?

    /**
     * A note for the pharmacy about this prescription..
     */
    public fun getPharmacyNote(): String?

    /**
     * Indicatres if this prescription should not contain a generic drug
     */
    public fun isDispenseAsWritten(): Boolean

    /**
     * Indicates if this prescription is to be taken only when needed
     */
    public fun isAsNeeded(): Boolean

    /**
     * Used in conjunction with [.isAsNeeded] indicating whether or not that the dosage be stopped after condition has ended.
     */
    public fun isStopWhenDirected(): Boolean
}
