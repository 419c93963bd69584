/*
 * Holds a flat group of nullable, mutable strings as one Kotlin data class, so equals, hashCode,
 * copy and toString cover every constructor property.
 */
package com.talderia.ui.sso

/**
 * No property has a default, so callers must supply all of them, though null is allowed; because
 * each is a var, reassigning one after the object is stored in a hashed collection changes its
 * hashCode.
 */
data class SsoDrupalRequest(
        var UserID: String?,
        var p1: String?,
        var context: String?,
        var residence_zip: String?,
        var StateCode: String?,
        var CurrentPRPRID: String?,
        var medicalProduct1: String?,
        var medicalProduct2: String?,
        var changePCP_MemberId: String?,
        var changePCP_coverageId: String?,
        var changePCP_effectiveDate: String?,
        var changePCP_reasonCode: String?,
        var changePCP_reasonComments: String?,
        var dhf_SearchSpecialty: String?,
        var dhf_language: String?,
        var Branding: String?,
        var Portal: String?,
        var changePCP_mFirstName: String?,
        var changePCP_mLastName: String?,
        var Logged_User_ID: String?,
        var currentPCPName: String?,
        var MLEEligible: String?,
        var ApplicationID:String?
)
