/*
 * Wraps one nullable account ID for kotlinx.serialization and Android parcelling, defaulting to
 * null when the key is absent.
 */
package com.talderia.paymentandbillings.entities.serializable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AccountIds(val accountId: String? = null) : Parcelable
