/*
 * @Parcelize generates the Parcelable code, so this single nullable outcome can travel in Intents.
 */
package com.talderia.model.advisory

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdvisoryOutcome(
    val outcome: String? = null
): Parcelable
