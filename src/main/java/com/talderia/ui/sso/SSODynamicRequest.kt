/*
 * Groups twenty-five nullable, mutable string properties into one value object whose data-class
 * equals, hashCode, toString and copy cover every field.
 */
package com.talderia.ui.sso

/**
 * Each parameter defaults to an empty string, so omitted fields are empty rather than null, though
 * null can still be assigned. Because all properties are var, changing one after the object is
 * stored in a hash-based collection changes its hashCode.
 */
data class SSODynamicRequest(
    var ApplicationID : String? = "",
    var UserID : String? = "",
    var p1 : String? = "",
    var Logged_User_ID : String? = "",
    var subscriber_id : String? = "",
    var residence_zip : String? = "",
    var StateCode : String? = "",
    var CurrentPRPRID : String? = "",
    var currentPCPPanelCode : String? = "",
    var changePCP_MemberId : String? = "",
    var changePCP_mFirstName : String? = "",
    var changePCP_mLastName : String? = "",
    var changePCP_coverageId : String? = "",
    var changePCP_effectiveDate : String? = "",
    var changePCP_reasonCode : String? = "",
    var changePCP_reasonComments : String? = "",
    var dhf_SearchSpecialty : String? = "",
    var dhf_language : String? = "",
    var Branding : String? = "",
    var PortalType : String? = "",
    var MLEEligible : String? = "",
    var Portal : String? = "",
    var currentPCPName : String? = "",
    var Language_Ref_Code : String? = "",
    var context : String? = ""
)
