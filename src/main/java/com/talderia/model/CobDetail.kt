/*
 * Holds another carrier's coverage record for a member, with address and phone, and formats the
 * policy holder's name and effective date for display through Helper.
 */
package com.talderia.model

import com.talderia.utils.Helper

data class CobDetail(
    val accidentInjuryDescription: String,
    val address: com.talderia.model.Address,
    val cobEffectiveDate: String?,
    val cobTerminationDate: String,
    val contactPerson: String,
    val contractType: String,
    val employmentStatus: String,
    val lineOfBusiness: String,
    val otherCarrierGroupName: String?,
    val otherCarrierGroupNumber: String,
    val otherCarrierId: String,
    val otherCarrierName: String,
    val otherCarrierPlanIdentifier: String,
    val otherCarrierPlanType: String,
    val otherCarrierPolicyHolderDOB: String,
    val otherCarrierPolicyHolderFirstName: String,
    val otherCarrierPolicyHolderLastName: String,
    val otherCarrierPolicyHolderName: String,
    val phone: com.talderia.model.Phone,
    val primaryForAutoRelatedInjuriesCode: String,
    val primaryForAutoRelatedInjuriesInd: String,
    val workersCompensationCaseNumber: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with null here.
     */
    var member : Member? = null
    var selectedMembers: java.util.ArrayList<com.talderia.model.Member>? = null

    fun displayName() : String {
        // Title-cases first and last name separately and joins them with one space;
        // otherCarrierPolicyHolderName is not used.
        return "${Helper.toTitleCase(otherCarrierPolicyHolderFirstName)} ${Helper.toTitleCase(otherCarrierPolicyHolderLastName)}"
    }
    fun displayEffectiveDate() : String{
        // Both a null cobEffectiveDate and a null result from Helper.displayDate give an empty
        // string.
        return if(cobEffectiveDate != null) Helper.displayDate(cobEffectiveDate!!).takeIf { it != null } ?: "" else ""
    }
}
