/*
 * Groups two enums under an otherwise empty class: one lists branding choices, and the other maps
 * each constant to a fixed string key. Nothing here holds state or needs a call order.
 */
package com.talderia.ui.sso

class SSOEnums {

    enum class BrandingValues {
        Commercial,
        Braven,
        HNJH
    }

    /**
     * Each constant's value is the literal key, and it often differs from the constant's name:
     * SubscriberID gives "subscriber_id", and P1 gives "p1".
     */
    enum class MasterDataSetConstants(val value: String) {

        ApplicationID("ApplicationID"),
        UserID("UserID"),
        P1("p1"),
        SubscriberID("subscriber_id"),
        LoggedUserID("Logged_User_ID"),
        ResidenceZip("residence_zip"),
        StateCode("StateCode"),
        CurrentPRPRID("CurrentPRPRID"),
        CurrentPCPPanelCode("currentPCPPanelCode"),
        ChangePCPMemberId("changePCP_MemberId"),
        ChangePCPMFirstName("changePCP_mFirstName"),
        ChangePCPMLastName("changePCP_mLastName"),
        ChangePCPCoverageId("changePCP_coverageId"),
        ChangePCPEffectiveDate("changePCP_effectiveDate"),
        ChangePCPReasonCode("changePCP_reasonCode"),
        ChangePCPReasonComments("changePCP_reasonComments"),
        DHFSearchSpecialty("dhf_SearchSpecialty"),
        DHFLanguage("dhf_language"),
        Branding("Branding"),
        PortalType("PortalType"),
        MLEligible("MLEEligible"),
        Portal("Portal"),
        CurrentPCPName("currentPCPName"),
        LanguageRefCode("Language_Ref_Code"),
        Context("context")
    }
}
