/*
 * One list row, a header when sectionTitle is set, otherwise an appointment.
 */
package com.pelsarix.sdk

internal data class AppointmentDataClass(
    val appointment: Appointment?,
    val sectionTitle: String? = null
)
