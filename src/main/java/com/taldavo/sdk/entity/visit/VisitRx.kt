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
    public val description: String?
    /**
     * The dosage of this prescription
     */
    public val dosage: String?
    /**
     * A measurement unit qualifier associated with this prescription
     */
    public val measurementUnitQualifier: String?
    /**
     * The frequency The dosage of this prescription.
     */
    public val frequency: String?
    /**
     * The pharmacy-specific instructions for this prescription
     */
    public val rxInstructions: String?
    /**
     * The quantity of this prescription.
     */
    public val quantity: String?
    /**
     * Extra instructions.
     */
    public val instructions: String?
    /**
     * Number of times this particular prescription can be refilled without additional direction from the provider.
     */
    public val refills: Int
    /**
     * The date this prescription was created.
     */
    public val createDate: SDKLocalDate?
    /**
     * Indicates if a pharmacy has been reported of this drug already
     */
    public val isHasBeenReported: Boolean
    /**
     * The duration of this prescription. Ex: "Take this every 4 days for 7 years".
     */
    public val duration: String?
    /**
     * Separate to [.getInstructions], additional instructions may need to be given here.
     */
    public val addlInstr: String?
    /**
     * A note for the pharmacy about this prescription..
     */
    public val pharmacyNote: String?
    /**
     * Indicatres if this prescription should not contain a generic drug
     */
    public val isDispenseAsWritten: Boolean
    /**
     * Indicates if this prescription is to be taken only when needed
     */
    public val isAsNeeded: Boolean
    /**
     * Used in conjunction with [.isAsNeeded] indicating whether or not that the dosage be stopped after condition has ended.
     */
    public val isStopWhenDirected: Boolean
}
