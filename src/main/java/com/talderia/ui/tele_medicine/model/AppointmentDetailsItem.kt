/*
 * Parcelable appointment summary whose three text fields default to null, while isScheduled has no
 * default and every caller must supply it.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentDetailsItem(
    var doctorsName: String? = null,
    var patientName: String? = null,
    var appointmentTime: String? = null,
    var isScheduled: Boolean
) : Parcelable
