package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.health.HealthSummaryPrescriptionRecord
import com.taldavo.sdk.entity.health.HealthSummaryRecord

/**
 * Represents a summary of a consumer's health data, pulled from an out-of-network source.
 * @see SDKConsumerRepository.getHealthSummary
 */
public interface HealthSummary : SDKEntity {

    /**
     * A list of [HealthSummaryRecord] objects that represent the consumer's allergies.
     */
    public val allergies: List<HealthSummaryRecord>?

    /**
     * A list of [HealthSummaryRecord] objects that represent the consumer's diagnoses.
     */
    public val diagnoses: List<HealthSummaryRecord>?

    /**
     * A list of [HealthSummaryPrescriptionRecord] objects that represent the consumer's prescriptions.
     */
    public val prescriptions: List<HealthSummaryPrescriptionRecord>?

    /**
     * A list of [HealthSummaryRecord] objects that represent the consumer's procedures.
     */
    public val procedures: List<HealthSummaryRecord>?

}
