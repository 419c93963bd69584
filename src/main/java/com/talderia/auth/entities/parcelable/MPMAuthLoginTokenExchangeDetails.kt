/*
 * Parcelable token bundle whose four string fields default to null; currentTime is the only var, a
 * Long starting at 0, so it can be set after construction.
 */
package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MPMAuthLoginTokenExchangeDetails(
    val tokenType: String?= null,
    val token: String?= null,
    val refreshToken: String?= null,
    val refreshTokenExpiresAt: String? = null,
    var currentTime: Long = 0
) : Parcelable
