/*
 * Carries one claim's out-of-pocket breakdown as Gson reads it from JSON.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

/**
 * The dates and the total charge, coinsurance, copay and deductible amounts are nullable strings
 * that default to null, so any arithmetic or date handling must parse them first and cope with
 * missing values.
 */
data class OutOfPocketDetails(
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("claimNumber")
    var claimNumber:String?=null,
    @SerializedName("startDate")
    var startDate:String?=null,
    @SerializedName("endDate")
    var endDate:String?=null,
    @SerializedName("totalChargeAmount")
    var totalChargeAmount:String?=null,
    @SerializedName("coinsurance")
    var coinsurance:String?=null,
    @SerializedName("copay")
    var copay:String?=null,
    @SerializedName("deductible")
    var deductible:String?=null
)
