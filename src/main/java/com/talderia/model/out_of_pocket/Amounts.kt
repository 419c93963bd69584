/*
 * Holds one set of optional money amounts, each bound to a JSON key through Gson's SerializedName,
 * and is Serializable so it can travel inside Java-serialized objects.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson can create
 * an instance and any key absent from the JSON leaves its field null rather than 0.0.
 */
data class Amounts(
    @SerializedName(value = "allowedAmount")
    var allowedAmount: Double? = null,
    @SerializedName(value = "chargeAmount")
    var chargeAmount: Double? = null,
    @SerializedName(value = "coinsurance")
    var coinsurance: Double? = null,
    @SerializedName(value = "copay")
    var copay: Double? = null,
    @SerializedName(value = "deductible")
    var deductible: Double? = null,
    @SerializedName(value = "paidAmount")
    var paidAmount: Double? = null,
    @SerializedName("medicareDeductibleAmount")
    var medicareDeductibleAmount: Double? = null,
    @SerializedName("medicareCoinsuranceAmount")
    var medicareCoinsuranceAmount: Double? = null,
    @SerializedName("medicarePaidAmount")
    var medicarePaidAmount: Double? = null,
    @SerializedName("otherCarrierAllowedAmount")
    var otherCarrierAllowedAmount: Double? = null,
    @SerializedName("otherCarrierPaidAmount")
    var otherCarrierPaidAmount: Double? = null
) : Serializable
