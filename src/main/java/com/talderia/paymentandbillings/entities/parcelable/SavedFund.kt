/*
 * Carries one saved funding token, and the data class compares instances by that value.
 */
package com.talderia.paymentandbillings.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedFund(val fundingToken: String? = null): Parcelable
