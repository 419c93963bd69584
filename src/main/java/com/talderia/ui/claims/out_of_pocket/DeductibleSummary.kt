/*
 * Gson-mapped deductible figures for one named member, with optional dental deductible details;
 * amounts stay strings.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The detail list defaults to null, not empty.
 */
data class DeductibleSummary(
    @SerializedName("memberName")
    var memberName: String?=null,
    @SerializedName("deductible")
    var deductible: String?=null,
    @SerializedName("dentalDeductibleDetails")
    var dentalDeductibleDetails: ArrayList<DentalDeductibleDetails>?=null,
    @SerializedName("memberExpenses")
    var memberExpenses: String?=null
)
