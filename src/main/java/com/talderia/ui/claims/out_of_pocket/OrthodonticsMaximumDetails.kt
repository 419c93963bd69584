/*
 * Describes one claim counted toward an orthodontic maximum: its provider, claim number, date
 * range and plan-paid amount, all kept as nullable strings exactly as Gson reads them.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class OrthodonticsMaximumDetails(
    @SerializedName("serviceProvider")
    var serviceProvider: String? = null,
    @SerializedName("claimNumber")
    var claimNumber:String?=null,
    @SerializedName("startDate")
    var startDate:String?=null,
    @SerializedName("endDate")
    var endDate:String?=null,
    @SerializedName("planPaid")
    var planPaid: String? = null,

)
