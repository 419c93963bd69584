/*
 * Gson-mapped record of one dental deductible entry; every field is a nullable String defaulting
 * to null, so missing JSON keys stay null.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class DentalDeductibleDetails(
    @SerializedName("serviceProvider")
    var serviceProvider: String? = null,

    @SerializedName("claimNumber")
    var claimNumber: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("deductible")
    var deductible: String? = null,

    )
