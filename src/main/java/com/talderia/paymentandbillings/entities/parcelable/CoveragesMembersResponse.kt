/*
 * Wraps a nullable list of accounts so that the list can be parcelled.
 */
package com.talderia.paymentandbillings.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CoveragesMembersResponse(
    var account: List<Account>? = null
): Parcelable
