/*
 * Holds a PDF generation request that Gson turns into JSON under the annotated keys, carrying
 * member, plan, benefit-period, language and nested accumulation sections.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so the class can be built empty and filled in
 * field by field. With Gson's default settings, null fields are left out of the JSON, but subGroup
 * starts as a new SubGroup and is sent unless set to null. The SerializedName keys keep the JSON
 * names fixed if a property is renamed.
 */
data class OOPClaimPDFRequest(
    @SerializedName("pdfGenerationFor")
    var pdfGenerationFor: String? = null,
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("memberName")
    var memberName: String? = null,
    @SerializedName("subGroup")
    var subGroup: SubGroup? = SubGroup(),
    @SerializedName("planName")
    var planName: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("lineOfBusiness")
    var lineOfBusiness: String? = null,
    @SerializedName("benefitPeriodStartDate")
    var benefitPeriodStartDate: String? = null,
    @SerializedName("benefitPeriodEndDate")
    var benefitPeriodEndDate: String? = null,
    @SerializedName("filter")
    var filter: String? = null,
    @SerializedName("validFrom")
    var validFrom: String? = null,
    @SerializedName("validUntil")
    var validUntil: String? = null,
    @SerializedName("pdfLanguage")
    var pdfLanguage: String? = null,
    @SerializedName("dsnpIndicator")
    var dsnpIndicator: Boolean? = null,
    @SerializedName("claimsOutOfPocket")
    var claimsOutOfPocket: ClaimsOutOfPocketRequest? = null,
    @SerializedName("dentalDeductibleAccumulations")
    var dentalDeductibleAccumulations: DentalDeductibleAccumulations? = null,
    @SerializedName("orthodonticsMaximumAccumulations")
    var orthodonticsMaximumAccumulations: OrthodonticsMaximumAccumulations? = null,
    @SerializedName("dentalAnnualMaximumAccumulations")
    var dentalAnnualMaximumAccumulations: DentalAnnualMaximumAccumulations? = null
)
