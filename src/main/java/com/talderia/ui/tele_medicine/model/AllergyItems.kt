/*
 * Allergy text with a checked flag, made Parcelable by the Parcelize plugin so it can travel in a
 * Bundle or Intent.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllergyItems(var allergies: String, var isChecked: Boolean) : Parcelable
