/*
 * Holds one case and member summary record read from JSON by Gson, with each property bound to the
 * JSON key of the same name. Every property is mutable and defaults to null, except caseManagers,
 * which defaults to an empty list.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON keep these defaults. The nullable caseFound and memberFound flags can be
 * true, false or absent.
 */
data class CaseSummaries(
    @SerializedName("cardId") var cardId: String? = null,
    @SerializedName("personId") var personId: String? = null,
    @SerializedName("memberId") var memberId: String? = null,
    @SerializedName("medicaidMemberXId") var medicaidMemberXId: String? = null,
    @SerializedName("hnjhMemberId") var hnjhMemberId: String? = null,
    @SerializedName("groupNumber") var groupNumber: String? = null,
    @SerializedName("subGroupNumber") var subGroupNumber: String? = null,
    @SerializedName("lineOfBusiness") var lineOfBusiness: String? = null,
    @SerializedName("caseId") var caseId: String? = null,
    @SerializedName("caseManagers") var caseManagers: ArrayList<CaseManagers> = arrayListOf(),
    @SerializedName("caseStatus") var caseStatus: String? = null,
    @SerializedName("caseFound") var caseFound: Boolean? = null,
    @SerializedName("memberFound") var memberFound: Boolean? = null,
    @SerializedName("programCode") var programCode: String? = null,
    @SerializedName("programName") var programName: String? = null,
    @SerializedName("caseBeginDate") var caseBeginDate: String? = null,
    @SerializedName("caseEndDate") var caseEndDate: String? = null,
    @SerializedName("caseLevel") var caseLevel: String? = null,
    @SerializedName("lostContactLetterGenerated") var lostContactLetterGenerated: String? = null
)
