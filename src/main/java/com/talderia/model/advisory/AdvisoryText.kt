/*
 * Wraps one optional advisory string as a Parcelable, so it can pass between Android components.
 */
package com.talderia.model.advisory

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdvisoryText(
    val advisoryText: String? = null
) : Parcelable
{
    override fun toString(): String {
        return "AdvisoryText(advisoryText=$advisoryText)"
    }
}
