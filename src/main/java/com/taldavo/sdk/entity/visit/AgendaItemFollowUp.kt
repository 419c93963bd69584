package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * An entity representing a follow up seen by the Provider on the Agenda page. They are specific followups for a consumer.
 */
interface AgendaItemFollowUp : SDKEntity {
    /**
     * The type of this follow up such as HOSPITAL, SPECIALIST, ..
     * @return The type of this follow up.
     */
    val type: String?

    /**
     * Created time
     * @return date and time of the creation
     */
    val createdDate: SDKLocalDate?

    /**
     * Returns true if provider specifies this action as recurring.
     * @return true if the action is recurring, false otherwise
     */
    val isRecurring: Boolean

    /**
     * Returns the description for the followup.
     * @return the description for the followup.
     */
    val description: String

    /**
     * Returns the duration for the followup.
     * @return the duration for the followup.
     */
    val duration: String?

    /**
     * Returns the frequency for the followup.
     * @return the frequency for the followup.
     */
    val frequency: String?
}
