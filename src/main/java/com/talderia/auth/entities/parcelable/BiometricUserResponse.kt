/*
 * Parcelable result made of a success flag and an optional error text; the defaults give a failed
 * result with no message.
 */
package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometricUserResponse(
    val isSuccess:Boolean = false,
    val error:String? = null
    ):Parcelable
