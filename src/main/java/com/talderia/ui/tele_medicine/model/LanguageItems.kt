/*
 * Parcelable wrapper holding one language name as a mutable, non-null string.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageItems(var language: String) : Parcelable
