/*
 * Holds one dental benefit accumulation decoded by Gson, each property bound to the JSON key in
 * its SerializedName annotation. It owns a list of ClaimsDental entries, and both classes
 * implement Serializable, so the whole object graph can go through Java serialization.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments. maximumAmount,
 * usedAmount and networkAccumulation start at 0.0 and remainingAmount at null, but all of them
 * stay nullable, so callers must still check for null.
 */
data class AccumulationsDental(
    @SerializedName("benefitTypeCode")
    var benefitTypeCode: String? = null,
    @SerializedName("coverageLevelCode")
    var coverageLevelCode: String? = null,
    @SerializedName("maximumAmount")
    var maximumAmount: Double? = 0.0,
    @SerializedName("networkIndicatorCode")
    var networkIndicatorCode: String? = null,
    @SerializedName("remainingAmount")
    var remainingAmount: Double? = null,
    @SerializedName("timePeriodQualifierCode")
    var timePeriodQualifierCode: String? = null,
    @SerializedName("usedAmount")
    var usedAmount: Double? = 0.0,
    @SerializedName("benefitAmountDescription")
    var benefitAmountDescription: String? = null,
    @SerializedName("benefitComment")
    var benefitComment: String? = null,
    @SerializedName("networkAccumulation")
    var networkAccumulation: Double? = 0.0,
    @SerializedName("claimsDental")
    var claimsDental: ArrayList<ClaimsDental> = arrayListOf()
) : Serializable{
    /**
     * Prints every property; the claimsDental part comes from the list's own toString, which calls
     * ClaimsDental.toString on each entry.
     */
    override fun toString(): String {
        return "AccumulationsDental(benefitTypeCode=$benefitTypeCode, " +
                "coverageLevelCode=$coverageLevelCode, " +
                "maximumAmount=$maximumAmount, " +
                "networkIndicatorCode=$networkIndicatorCode, " +
                "remainingAmount=$remainingAmount, " +
                "timePeriodQualifierCode=$timePeriodQualifierCode, " +
                "usedAmount=$usedAmount, " +
                "benefitAmountDescription=$benefitAmountDescription, " +
                "benefitComment=$benefitComment, " +
                "networkAccumulation=$networkAccumulation, " +
                "claimsDental=$claimsDental)"
    }
}
