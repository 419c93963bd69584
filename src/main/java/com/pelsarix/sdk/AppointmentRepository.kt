/*
 * Fetches appointments through the coroutine API and turns each response into an Appointment using
 * the user's organization code. getAppointments stores a date cursor from each non-empty page.
 * getMoreAppointments reads that cursor to request the next page, and falls back to the first page
 * when no cursor exists yet.
 */
package com.pelsarix.sdk

import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Repository to fetch appointments from the API and remember the date of the last one for pagination
 */
class AppointmentRepository(coroutineApi: CoroutinePagerApi, private val user: PagerUser) {
    /**
     * Pagination cursor; stays null until a non-empty page loads and keeps its previous value
     * after an empty page.
     */
    var dateForLastAppointment: Date? = null

    private val coroutineApi = coroutineApi

    companion object {
        private const val PAGINATION_LIMIT = 20
    }

    suspend fun currentAppointment(): Appointment? {
        val organizationUser = user.organization().code()

        val appointmentResponse =  try {
            coroutineApi.currentAppointment()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // failure yields a null appointment.
            if (e is CancellationException) {
                throw e
            } else {
                null
            }
        }

        return appointmentResponse?.let { Appointment.create(it, organizationUser) }
    }

    suspend fun getAppointmentDetail(appointmentId: String): Appointment {
        val organizationUser = user.organization().code()
        val appointmentResponse = coroutineApi.appointment(appointmentId)

        return Appointment.create(appointmentResponse, organizationUser)
    }

    suspend fun getAppointments(before: String? = null): List<Appointment> {
        val organizationUser = user.organization().code()
        val appointmentResponse = coroutineApi.appointments(
            limit = PAGINATION_LIMIT,
            date = before
        )

        val appointments =  appointmentResponse.map { Appointment.create(it, organizationUser) }.reversed()

        if (appointments.isNotEmpty()) {
            // After reversal, the first element is the last item the API returned.
            dateForLastAppointment = appointments.first().date()
        }

        return appointments
    }

    suspend fun getMoreAppointments(): List<Appointment> {
        val dateForLastAppointment =  dateForLastAppointment ?: return getAppointments()
        // Subtracts one millisecond from the cursor, so 1000 becomes 999, before formatting it as
        // the before value.
        val lastAppointmentDate = DateUtils.to(dateForLastAppointment.time - 1L)
        return getAppointments(lastAppointmentDate)
    }

    fun paginationLimit() = PAGINATION_LIMIT
}
