/*
 * An empty UAppointment implementation that stands for the absence of an appointment.
 */
package com.pelsarix.sdk;

final class NoAppointment implements UAppointment {
    public NoAppointment() {

    }
}
