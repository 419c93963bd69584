/*
 * Parcelable credential holder whose username and password both default to null and whose
 * rememberMe flag defaults to true.
 */
package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MPMAuthLoginRememberedUser(
    val username: String?=null,
    val password: String?=null,
    val rememberMe: Boolean = true)
    : Parcelable
