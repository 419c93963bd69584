/*
 * Holds the values sent in a dental accumulation request; Gson writes each property under a JSON
 * key equal to its name.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson by default leaves null fields out of the JSON it writes.
 */
data class DentalAccumulationRequestModel(
    @SerializedName("benefitPeriodStartDate")
    var benefitPeriodStartDate: String? = null,

    @SerializedName("benefitPeriodEndDate")
    var benefitPeriodEndDate: String? = null,

    @SerializedName("mainGroupNumber")
    var mainGroupNumber: String? = null,

    @SerializedName("subGroupNumber")
    var subGroupNumber: String? = null,

    @SerializedName("subscriberId")
    var subscriberId: String? = null
)
