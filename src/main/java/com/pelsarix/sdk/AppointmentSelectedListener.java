/*
 * Receives the appointment a user picks from a list.
 */
package com.pelsarix.sdk;

interface AppointmentSelectedListener {

    void onSelect(final Appointment appointment);
}
