package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.ConsumerInfo
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderType

/**
 * Represents an appointment for a visit with a Provider.
 */
interface Appointment : SDKEntity {

    /**
     * The disposition of this appointment/visit.
     */
    @Disposition
    val disposition: String

    /**
     * The [Consumer] that the appointment is for.
     * @return A [Consumer].
     */
    val consumer: Consumer

    /**
     * The [ProviderType] needed for this visit.
     */
    val specialty: ProviderType

    /**
     * The visit topics that are included in the appointment.
     */
    val topics: List<Topic>

    /**
     * The modality for the visit.
     */
    val modality: VisitModality?

    /**
     * Gets the visit schedule for this [Appointment].
     * @return A [VisitSchedule].
     */
    val schedule: VisitSchedule?

    /**
     * Gets the name of the Practice this visit belongs to.
     * @return The practice name.
     */
    val practiceName: String

    /**
     * Gets the [Provider] that was/is assigned to this appointment.
     * @return A [Provider] or null.
     */
    val assignedProvider: Provider?

    /**
     * Gets the cost of this appointment.
     * @return The visit cost.
     */
    val cost: VisitCost

    /**
     * Gets the [ConsumerInfo] that this appointment is for.
     * @return The consumer proxy.
     */
    val consumerProxy: ConsumerInfo?

    /**
     * The member's checked in status for the appointment.
     */
    @CheckInStatus
    val checkInStatus: String

    /**
     * A free text field for customers can use to associate the visit to an internal ID.
     * @return A String containing the order ID.
     */
    val sourceId: String?

    /**
     * If appropriate and if specified the Provider to consumer call back number.
     * The returned phone number is formatted for viewing
     * e.g.  1 (111) 111-1111 x 222
     * @return The Provider to consumer call back number.
     */
    val formattedInitiatorOverridePhoneNumber: String?

    /**
     * If appropriate and if specified the Provider to consumer call back number.
     * The returned phone number is unformatted
     * e.g.  11111111112221
     * @return The Provider to consumer call back number.
     */
    val initiatorOverridePhoneNumber: String?

    /**
     * A free-text field for the HO or VIP to the the patient about the visit
     * @return String containing the note to the patient
     */
    val noteToPatient: String?
}
