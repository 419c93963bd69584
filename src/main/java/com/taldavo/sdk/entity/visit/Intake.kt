package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.health.ConsumerHealthItem

/**
 * Represents an intake with data entered as part of a sickslip.
 */
interface Intake : SDKEntity {

    /**
     * The List of Medications that have been entered as part of this visit.
     * This may include Medications selected during triage or those entered in the
     * pre-visit screening (if any).
     */
    val medications: List<ConsumerHealthItem>

    /**
     * The List of allergies that have been entered as part of this visit.
     * This may include allergies selected during triage or those entered in the
     * pre-visit screening (if any).
     */
    val allergies: List<ConsumerHealthItem>

    /**
     * The List of conditions that have been entered as part of this visit.
     * This may include conditions selected during triage or those entered in the
     * pre-visit screening (if any).
     */
    val conditions: List<ConsumerHealthItem>

    /**
     * The Topics (along with data) that was provided as part of this visit.
     */
    val topics: List<Topic>
}
