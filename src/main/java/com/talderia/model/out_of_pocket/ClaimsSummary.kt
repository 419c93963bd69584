/*
 * Holds one claim summary read from JSON by Gson, where each SerializedName ties a property to its
 * JSON key; dates, status and identifiers stay unparsed strings.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults: null for scalars, empty nested objects, an empty links list.
 * Java serialization of an instance needs every nested object's class to be Serializable too.
 */
data class ClaimsSummary(
    @SerializedName("claimId")
    var claimId: String? = null,

    @SerializedName("cardId")
    var cardId: String? = null,

    @SerializedName("claimNumber")
    var claimNumber: String? = null,

    @SerializedName("iteration")
    var iteration: String? = null,

    @SerializedName("patientInformation")
    var patientInformation: PatientInformation? = PatientInformation(),

    @SerializedName("firstDateOfService")
    var firstDateOfService: String? = null,

    @SerializedName("lastDateOfService")
    var lastDateOfService: String? = null,

    @SerializedName("lineOfBusiness")
    var lineOfBusiness: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("processedDate")
    var processedDate: String? = null,

    @SerializedName("receivedDate")
    var receivedDate: String? = null,

    @SerializedName("billingProvider")
    var billingProvider: BillingProvider? = BillingProvider(),

    @SerializedName("amounts")
    var amounts: Amounts? = Amounts(),

    @SerializedName("numberOfClaimIterations")
    var numberOfClaimIterations: Int? = null,

    @SerializedName("links")
    var links: ArrayList<Links> = arrayListOf()

) : Serializable
