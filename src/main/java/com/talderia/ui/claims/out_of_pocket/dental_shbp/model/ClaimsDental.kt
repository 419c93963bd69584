/*
 * Describes one dental claim, mapped from JSON by Gson through its SerializedName keys and held as
 * an element of AccumulationsDental.claimsDental.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Service dates are kept as raw strings and never parsed here; paidAmount defaults to null while
 * deductibleAmount defaults to 0.0.
 */
data class ClaimsDental(
    @SerializedName("claimNumber")
    var claimNumber: String? = null,
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("serviceStartDate")
    var serviceStartDate: String? = null,
    @SerializedName("serviceEndDate")
    var serviceEndDate: String? = null,
    @SerializedName("paidAmount")
    var paidAmount: Double? = null,
    @SerializedName("deductibleAmount")
    var deductibleAmount: Double? = 0.0
) : Serializable{
    /**
     * Lists all six properties on one line, and the parent record's toString embeds this text for
     * each claim.
     */
    override fun toString(): String {
        return "ClaimsDental(" +
                "claimNumber=$claimNumber, " +
                "providerName=$providerName, " +
                "serviceStartDate=$serviceStartDate, " +
                "serviceEndDate=$serviceEndDate, " +
                "paidAmount=$paidAmount, " +
                "deductibleAmount=$deductibleAmount)"
    }
}
