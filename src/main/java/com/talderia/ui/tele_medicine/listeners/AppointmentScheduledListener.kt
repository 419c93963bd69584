/*
 * Single callback, dialogDismiss, for telling a listener that a dialog has closed.
 */
package com.talderia.ui.tele_medicine.listeners

interface AppointmentScheduledListener {
    fun dialogDismiss()
}
