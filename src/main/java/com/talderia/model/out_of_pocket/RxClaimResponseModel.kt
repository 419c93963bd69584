/*
 * Holds one prescription claim response as Gson-mapped objects: the top-level record carries card
 * and member identifiers plus a ClaimDetails, which nests PatientInformation and RxInformation.
 * Each JSON key is bound through SerializedName, so renaming a property keeps the mapping but
 * editing an annotation string changes which key is read. Every property is a nullable var
 * defaulting to null, so absent keys stay null and callers must null-check each level.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so the null defaults hold for missing keys. Java serialization of this
 * object succeeds only because each nested type is Serializable too.
 */
data class RxClaimResponseModel(
    @SerializedName("cardId") var cardId: String? = null,
    @SerializedName("subscriberId") var subscriberId: String? = null,
    @SerializedName("memberId") var memberId: String? = null,
    @SerializedName("personId") var personId: String? = null,
    @SerializedName("claimDetails") var claimDetails: ClaimDetails? = null
) : Serializable {

    /**
     * Dates stay as the raw response strings; nothing here parses or checks their format.
     */
    data class ClaimDetails(
        @SerializedName("claimId") var claimId: String? = null,
        @SerializedName("claimNumber") var claimNumber: String? = null,
        @SerializedName("claimSequenceNumber") var claimSequenceNumber: String? = null,
        @SerializedName("documentControlNumber") var documentControlNumber: String? = null,
        @SerializedName("claimSourceSystem") var claimSourceSystem: String? = null,
        @SerializedName("startDate") var startDate: String? = null,
        @SerializedName("processedDate") var processedDate: String? = null,
        @SerializedName("adjustmentDate") var adjustmentDate: String? = null,
        @SerializedName("typeOfService") var typeOfService: String? = null,
        @SerializedName("medicarePrimaryIndicator") var medicarePrimaryIndicator: String? = null,
        @SerializedName("patientInformation") var patientInformation: PatientInformation? = null,
        @SerializedName("rxInformation") var rxInformation: RxInformation? = null
    ) : Serializable

    data class PatientInformation(
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("dateOfBirth") var dateOfBirth: String? = null
    ) : Serializable

    /**
     * refillCount is text, so any arithmetic on it needs a parse that can fail or meet null.
     */
    data class RxInformation(
        @SerializedName("pharmacyName") var pharmacyName: String? = null,
        @SerializedName("medicineName") var medicineName: String? = null,
        @SerializedName("prescriptionNumber") var prescriptionNumber: String? = null,
        @SerializedName("prescriberFirstName") var prescriberFirstName: String? = null,
        @SerializedName("prescriberLastName") var prescriberLastName: String? = null,
        @SerializedName("genericProductId") var genericProductId: String? = null,
        @SerializedName("refillCount") var refillCount: String? = null,
        @SerializedName("formularyDrugCode") var formularyDrugCode: String? = null,
        @SerializedName("formularyDrugDescription") var formularyDrugDescription: String? = null,
        @SerializedName("genericDrugIndicator") var genericDrugIndicator: String? = null,
        @SerializedName("genericDrugDescription") var genericDrugDescription: String? = null
    ) : Serializable
}
