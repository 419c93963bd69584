/*
 * Pairs a medication text with a mutable checked flag; @Parcelize generates its Parcelable code.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicationItems(
    var medication: String, var isChecked: Boolean
) : Parcelable
