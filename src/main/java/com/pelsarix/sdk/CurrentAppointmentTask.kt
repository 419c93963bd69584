/*
 * Fetches the current appointment from the repository for suspending callers, substituting
 * NoAppointment when it yields null.
 */
package com.pelsarix.sdk

internal class CurrentAppointmentTask(private val appointmentRepository: AppointmentRepository) {
    suspend fun currentAppointment(): UAppointment {
        return appointmentRepository.currentAppointment() ?: NoAppointment()
    }
}
