/*
 * Holds one authorization or referral record as parsed fields and derives display values from
 * them: the member's name, formatted start and end dates, an uppercased status and a hex color
 * picked from the status.
 */
package com.talderia.model.auth_refer

import com.talderia.utils.Helper

data class AuthReferral(
    val actualLOS: String,
    val approvedStay: Int,
    val approvedUnits: String,
    val authReferralId: String,
    val authReferralNumber: String,
    val cardId: String,
    val claimIdentifiers: List<ClaimIdentifier>,
    val endDate: String,
    val expirationDays: Int,
    val fromProvider: FromProvider,
    val groupNumber: String,
    val lastUpdateDate: String,
    val memberId: String,
    val numberOfUnits: Int,
    val patientDob: String,
    val patientFirstName: String,
    val patientlastName: String,
    val placeOfService: String,
    val placeOfServiceDescription: String,
    val primaryDiagnosisCode: String,
    val primaryDiagnosisDescription: String,
    val procedures: List<Procedure>,
    val receivedDate: String,
    val recordType: RecordType,
    val remainingUnits: Int,
    val seqNumber: String,
    val serviceDescription: String,
    val startDate: String,
    val status: String,
    val toProvider: ToProvider,
    val toProviderAddress: ToProviderAddress,
    val type: String,
    val usedUnits: Int
) {
    /**
     * Each name part is formatted separately, then joined with a single space.
     */
    fun memberName() = "${Helper.toTitleCase(patientFirstName)} ${Helper.toTitleCase(patientlastName)}"
    fun displayEffectiveDate() = Helper.displayDate(startDate)
    fun displayEndDate() = Helper.displayDate(endDate)
    fun displayStatus() = status.uppercase()
    /**
     * Compares the raw status, not the uppercased one, so only an exact, case-sensitive match with
     * the approved value gives green; every other status gives red.
     */
    fun displayStatusColor() = if (status == AuthReferStatus.APPROVED.status) "#138146" else "#D52C15"

}
