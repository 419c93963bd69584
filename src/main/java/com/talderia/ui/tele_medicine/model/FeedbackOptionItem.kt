/*
 * Parcelable feedback choice: option text plus a mutable checked flag.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackOptionItem(var option: String, var isChecked: Boolean) : Parcelable
