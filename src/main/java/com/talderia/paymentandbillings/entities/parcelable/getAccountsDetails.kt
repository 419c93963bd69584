/*
 * Groups a subscriber id, a card id and their accounts list, all nullable and null by default,
 * into one Parcelable.
 */
package com.talderia.paymentandbillings.entities.parcelable

import android.os.Parcelable
import com.talderia.paymentandbillings.entities.serializable.Accounts
import kotlinx.parcelize.Parcelize

@Parcelize
class getAccountsDetails(
    var subscriberId: String? = null,
    var cardId: String? = null,
    var accounts: ArrayList<Accounts>? = null
): Parcelable
