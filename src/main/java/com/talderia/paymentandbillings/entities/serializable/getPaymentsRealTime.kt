/*
 * Describes a real-time payment search: optional start and end dates as strings, and the accounts
 * to search.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Only accountIds has no default, so it must always be supplied.
 */
@kotlinx.serialization.Serializable
data class getPaymentsRealTime(
    @SerializedName("searchStartDate")
    val searchStartDate: String? = null,
    @SerializedName("searchEndDate")
    val searchEndDate: String? = null,
    @SerializedName("accountIds")
    var accountIds: ArrayList<AccountIds>,
)
