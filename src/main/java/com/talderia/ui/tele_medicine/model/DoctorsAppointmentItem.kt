/*
 * Parcelable appointment entry pairing a time with a name; neither may be null.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorsAppointmentItem(
    var time: Date,
    var name: String
) : Parcelable
