package com.taldavo.sdk.entity.health

/**
 * Prescription record in health summary data.
 */
interface HealthSummaryPrescriptionRecord : HealthSummaryRecord {
    /**
     * Dosage for the prescription.
     *
     * @return Dosage.
     */
    val dosage: String

    /**
     * Prescribing doctor.
     *
     * @return Prescribing doctor.
     */
    val prescribedBy: String

    /**
     * Refill total for prescription.
     *
     * @return Refill total.
     */
    val refillTotal: Int

    /**
     * Frequency prescribed.
     *
     * @return Prescribing frequency.
     */
    val frequency: String

    /**
     * Duration prescribed for.
     *
     * @return Prescription duration.
     */
    val duration: String

    /**
     * Quantity prescribed for.
     *
     * @return Prescription quantity.
     */
    val quantity: String

    /**
     * Additional information about how to take the Rx.
     *
     * @return Prescription instructions.
     */
    val instructions: String

    /**
     * Measurement unit qualifier for prescribing.
     *
     * @return Measurement unit qualifier.
     */
    val measurementUnitQualifier: String

    /**
     * Specifies whether or not the prescription is stop when directed.
     *
     * @return `True` if prescription is stop when directed, `False` otherwise.
     */
    val isStopWhenDirected: Boolean

    /**
     * Specifies whether or not the prescription is dispense as written.
     *
     * @return `True` if prescription is dispense as written, `False` otherwise.
     */
    val isDispenseAsWritten: Boolean

    /**
     * Specifies whether or not the prescription is as needed.
     *
     * @return `True` if prescription is as needed, `False` otherwise.
     */
    val isAsNeeded: Boolean
}
