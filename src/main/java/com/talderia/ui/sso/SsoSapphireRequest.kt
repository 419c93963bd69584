/*
 * Carries a flat set of nullable, mutable string values, such as member, coverage and search
 * fields, with no logic of its own beyond what the data class generates.
 */
package com.talderia.ui.sso

/**
 * All 22 properties sit in the primary constructor, so equals, hashCode, toString and copy cover
 * every one; none has a default, so callers must pass each, with null allowed.
 */
data class SsoSapphireRequest(
    var ApplicationID: String?,
    var UserID: String?,
    var p1: String?,
    var Logged_User_ID: String?,
    var subscriber_id: String?,
    var residence_zip: String?,
    var StateCode: String?,
    var CurrentPRPRID: String?,
    var currentPCPPanelCode: String?,
    var changePCP_MemberId: String?,
    var changePCP_mFirstName: String?,
    var changePCP_mLastName: String?,
    var changePCP_coverageId: String?,
    var changePCP_effectiveDate: String?,
    var changePCP_reasonCode: String?,
    var changePCP_reasonComments: String?,
    var dhf_SearchSpecialty: String?,
    var dhf_language: String?,
    var Branding: String?,
    var PortalType: String?,
    var MLEEligible: String?,
    var Portal: String?

)
