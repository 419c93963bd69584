/*
 * Parcelable login input that requires a user name and password and sets rememberMe to true unless
 * the caller passes false.
 */
package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MPMAuthLoginISAMApiInput(
    val userName:String,
    val password:String,
    val rememberMe:Boolean = true)
: Parcelable
