/*
 * Holds one patient's out-of-pocket figures as Gson maps them from JSON, with every amount kept as
 * a string and the per-item rows in outOfPocketDetails.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class OutOfPocketSummary(
    @SerializedName("patientName")
    var patientName: String? = null,
    @SerializedName("coinsurance")
    var coinsurance: String? = null,
    @SerializedName("copay")
    var copay: String? = null,
    @SerializedName("deductible")
    var deductible: String? = null,
    @SerializedName("outOfPocketDetails")
    var outOfPocketDetails: ArrayList<OutOfPocketDetails> = ArrayList(),
    @SerializedName("totalCoinsurance")
    var totalCoinsurance: String? = null,
    @SerializedName("totalCopay")
    var totalCopay: String? = null,
    @SerializedName("totalDeductible")
    var totalDeductible: String? = null
)
