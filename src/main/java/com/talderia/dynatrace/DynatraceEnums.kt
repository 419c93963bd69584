/*
 * Holds the fixed set of user-action names the app can hand to Dynatrace, one enum entry per
 * screen or button event, each carrying the exact text to report. Nothing here calls Dynatrace
 * itself. DynatraceManager's methods take plain strings, so it is an entry's actionName that has
 * to be passed to them, not the constant's own name.
 */
package com.talderia.dynatrace

/**
 * Only a namespace: the class has no state or methods, and ActionType is nested rather than inner,
 * so it is reached as DynatraceEnums.ActionType without creating a DynatraceEnums.
 */
class DynatraceEnums {
    /**
     * actionName is the reported label and is independent of the constant's identifier, so
     * renaming a constant leaves reports unchanged while editing a string changes what appears in
     * Dynatrace. Nothing enforces that strings are unique or that they match the identifiers.
     * Ordinals follow declaration order, so inserting an entry mid-list shifts the ordinal of
     * every entry after it.
     */
    enum class ActionType(val actionName: String) {
        /**
         * The nine login and identity entries, down to DYNATRACE_ACTION_RESET_PASSWORD, use
         * strings starting with "Action", while every later entry starts with "DynatraceAction",
         * so a filter on either prefix separates the two groups.
         */
        DYNATRACE_ACTION_LOGIN("ActionLoginSignInButton"),
        DYNATRACE_ACTION_LOGIN_REGISTER("ActionLoginRegisterButton"),
        DYNATRACE_ACTION_LOGIN_ERROR("ActionLoginError"),
        DYNATRACE_ACTION_LOGIN_API_ERROR("ActionLoginApiError"),
        DYNATRACE_ACTION_MFA_LOGIN_VERIFY_STATE_ID("ActionVerifyIdentityStateID"),
        DYNATRACE_ACTION_MFA_LOGIN_VI_CLICK_ON_SVC("ActionVerifyIdentityClickOnSVCButton"),
        DYNATRACE_ACTION_FORGOT_USER_NAME("ActionLoginForgotUserName"),
        DYNATRACE_ACTION_FORGOT_PASSWORD("ActionLoginForgotPassword"),
        DYNATRACE_ACTION_RESET_PASSWORD("ActionLoginResetPassword"),
        DYNATRACE_ACTION_CLAIM_DETAILS("DynatraceActionClaimDetails"),
        DYNATRACE_ACTION_ADDITIONAL_COVERAGE("DynatraceActionAdditionalCoverage"),
        /**
         * The identifier is singular AUTHORIZATION but the reported string is plural
         * Authorizations.
         */
        DYNATRACE_ACTION_AUTHORIZATION("DynatraceActionAuthorizations"),
        DYNATRACE_ACTION_BENEFIT_OVERVIEW_DENTAL("DynatraceActionBenefitsOverviewDental"),
        DYNATRACE_ACTION_BENEFIT_OVERVIEW_MEDICAL("DynatraceActionBenefitsOverviewMedical"),
        DYNATRACE_ACTION_BENEFIT_OVERVIEW_PRESCRIPTION("DynatraceActionBenefitsOverviewPrescription"),
        DYNATRACE_ACTION_BENEFIT_OVERVIEW_VISION("DynatraceActionBenefitsOverviewVision"),
        DYNATRACE_ACTION_HORIZON_MYWAY_FSA("DynatraceActionHorizonMywayFsa"),
        DYNATRACE_ACTION_HORIZON_MYWAY_HSA("DynatraceActionHorizonMywayHsa"),
        DYNATRACE_ACTION_REFERRALS("DynatraceActionReferrals"),
        /**
         * The four What's Covered strings keep an apostrophe that Kotlin identifiers cannot
         * contain, so the string, not the constant, must be matched when looking these up in
         * reported data.
         */
        DYNATRACE_ACTION_WHATS_COVERED_DENTAL("DynatraceActionWhat'sCoveredDental"),
        DYNATRACE_ACTION_WHATS_COVERED_MEDICAL("DynatraceActionWhat'sCoveredMedical"),
        DYNATRACE_ACTION_WHATS_COVERED_PRESCRIPTION("DynatraceActionWhat'sCoveredPrescription"),
        DYNATRACE_ACTION_WHATS_COVERED_VISION("DynatraceActionWhat'sCoveredVision"),
        DYNATRACE_ACTION_MFA_OTP("DynatraceActionMfaOtp"),
        DYNATRACE_ACTION_MFA_VERIFY_IDENTITY("DynatraceActionMfaVerifyIdentity"),
        DYNATRACE_ACTION_FIND_CARE("DynatraceActionFindCare"),
        DYNATRACE_ACTION_FIND_COST("DynatraceActionFindCost"),
        DYNATRACE_ACTION_FIND_CARE_COST("DynatraceActionFindCareCost"),
        DYNATRACE_ACTION_PEDIATRIC_VISION("DynatraceActionPediatricVision"),
        /**
         * The identifier ends in 24_7 because "/" is not allowed in a name, while the reported
         * string keeps the slash and puts 24/7 before NurseLine.
         */
        DYNATRACE_ACTION_NURSE_LINE24_7("DynatraceAction24/7NurseLine"),
        DYNATRACE_ACTION_EMAIL_US_MESSAGES("DynatraceActionEmailUsMessages"),
        DYNATRACE_ACTION_EMAIL_US_MESSAGE_DETAIL("DynatraceActionEmailUsMessageDetail"),
        DYNATRACE_ACTION_EMAIL_US_FEEDBACK("DynatraceActionEmailUsFeedback"),
        DYNATRACE_ACTION_EMAIL_US_FEEDBACK_CONFIRMATION("DynatraceActionEmailUsFeedbackConfirmation"),
        DYNATRACE_ACTION_EMAIL_US_NEW_MESSAGE("DynatraceActionEmailUsNewMessage"),
        DYNATRACE_ACTION_EMAIL_US_NEW_MESSAGE_CONFIRMATION("DynatraceActionEmailUsNewMessageConfirmation"),
        DYNATRACE_ACTION_FAQS("DynatraceActionFaqs"),
        DYNATRACE_ACTION_FAQ_DETAILS("DynatraceActionFaqDetail"),
        DYNATRACE_ACTION_PORTAL_NOTIFICATIONS("DynatraceActionPortalNotifications"),
        DYNATRACE_ACTION_PROFILE_SETTING_PERSONAL_INFO("DynatraceActionProfileSettingPersonalInfo"),
        DYNATRACE_ACTION_PROFILE_SETTING_PAPERLESS_SETTINGS("DynatraceActionProfileSettingPaperlessSettings"),
        DYNATRACE_ACTION_PROFILE_SETTING_NOTIFICATION_PREFERENCES("DynatraceActionProfileSettingNotificationPreferences"),
        DYNATRACE_ACTION_RX_EXPRESS_SCRIPTS("DynatraceActionRxExpressScripts"),
        DYNATRACE_ACTION_RX_HOME_DELIVERY("DynatraceActionRxHomeDelivery"),
        DYNATRACE_ACTION_RX_OPTUMRX("DynatraceActionRxOptumrx"),
        DYNATRACE_ACTION_RX_PHARMACY_BENEFITS("DynatraceActionRxPharmacyBenefits"),
        DYNATRACE_ACTION_RX_SAVE_ON_MEDICINES("DynatraceActionRxSaveOnMedicines"),
        DYNATRACE_ACTION_WEB_BANNER("DynatraceActionWebBanner"),
        DYNATRACE_ACTION_ACCOUNT_OVERVIEW_ACTIVE("DynatraceActionAccountOverviewActive"),
        DYNATRACE_ACTION_ACCOUNT_OVERVIEW_TERMINATED("DynatraceActionAccountOverviewTerminated"),
        DYNATRACE_ACTION_BILLING_HISTORY("DynatraceActionBillingHistory"),
        DYNATRACE_ACTION_CHAT("DynatraceActionChat"),
        DYNATRACE_ACTION_DASHBOARD("DynatraceActionDashboard"),
        DYNATRACE_ACTION_ID_CARD_DENTAL("DynatraceActionIdCardDental"),
        DYNATRACE_ACTION_ID_CARD_MEDICAL("DynatraceActionIdCardMedical"),
        DYNATRACE_ACTION_ID_CARD_PRESCRIPTION("DynatraceActionIdCardPrescription"),
        DYNATRACE_ACTION_ID_CARD_MAILING_CONFIRMATION("DynatraceActionIdCardMailingConfirmation"),
        DYNATRACE_ACTION_ID_CARD_MAILING_CONFIRM_ADDRESS("DynatraceActionIdCardMailingConfirmAddress"),
        /**
         * The string reads MakeAPayment, so it does not follow the identifier word for word;
         * several later entries differ the same way, so derive reported names from actionName,
         * never from the enum name.
         */
        DYNATRACE_ACTION_MAKE_PAYMENT("DynatraceActionMakeAPayment"),
        DYNATRACE_ACTION_SUBMIT_PAYMENT("DynatraceActionSubmitPayment"),
        DYNATRACE_ACTION_PAYMENT_CONFIRMATION("DynatraceActionPaymentConfirmation"),
        DYNATRACE_ACTION_PAYMENT_HISTORY("DynatraceActionPaymentHistory"),
        DYNATRACE_ACTION_CHANGE_PAYMENT_METHOD("DynatraceActionChangePaymentMethod"),
        DYNATRACE_ACTION_CHANGE_PAYMENT_METHOD_CONFIRMATION("DynatraceActionChangePaymentMethodConfirmation"),
        DYNATRACE_ACTION_DELETE_PAYMENT_METHOD("DynatraceActionDeletePaymentMethod"),
        DYNATRACE_ACTION_DELETE_PAYMENT_METHOD_CONFIRMATION("DynatraceActionDeletePaymentMethodConfirmation"),
        /**
         * The identifier says BEHAVIOUR and the string says Behavioral; the string's spelling is
         * the one reported.
         */
        DYNATRACE_ACTION_BEHAVIOUR_HEALTH("DynatraceActionBehavioralHealth"),
        DYNATRACE_ACTION_CALL_US("DynatraceActionCallUs"),
        /**
         * Like Benefits&Coverage and Savings&BalanceLiving further down, this string carries a
         * literal "&" that the identifier replaces with AND.
         */
        DYNATRACE_ACTION_WALLET_AND_AUTO_PAY("DynatraceActionWallet&AutoPay"),
        DYNATRACE_ACTION_AUTO_PAY_ENROLLMENT("DynatraceActionAutoPayEnrollment"),
        DYNATRACE_ACTION_AUTO_PAY_ENROLLMENT_CONFIRMATION("DynatraceActionAutoPayEnrollmentConfirmation"),
        DYNATRACE_ACTION_AUTO_PAY_CANCEL("DynatraceActionAutoPayCancel"),
        DYNATRACE_ACTION_AUTO_PAY_CANCEL_CONFIRMATION("DynatraceActionAutoPayCancelConfirmation"),
        DYNATRACE_ACTION_MANAGE_AUTO_PAY("DynatraceActionManageAutoPay"),
        /**
         * The string contains a period and a capitalised Nd where the identifier has 2_ND_MD; it
         * is reported exactly as written.
         */
        DYNATRACE_ACTION_WELLNESS2_ND_MD("DynatraceActionWellness2Nd.Md"),
        DYNATRACE_ACTION_WELLNESS_HEALTH_RESOURCES("DynatraceActionWellnessHealthResources"),
        DYNATRACE_ACTION_WELLNESS_LIVONGO("DynatraceActionWellnessLivongo"),
        DYNATRACE_ACTION_WELLNESS_MATERNITY_PROGRAM("DynatraceActionWellnessMaternityProgram"),
        DYNATRACE_ACTION_WELLNESS_MEMBER_SAVINGS("DynatraceActionWellnessMemberSavings"),
        /**
         * The identifier spells MANGER while the reported string spells Manager, so a text search
         * for one form will not find the other.
         */
        DYNATRACE_ACTION_WELLNESS_MY_HEALTH_MANGER("DynatraceActionWellnessMyHealthManager"),
        DYNATRACE_ACTION_WELLNESS_SAVINGS_AND_BALANCE_LIVING("DynatraceActionWellnessSavings&BalanceLiving"),
        DYNATRACE_ACTION_WELLNESS_SOLERA("DynatraceActionWellnessSolera"),
        DYNATRACE_ACTION_WELLNESS_WINFERTILITY("DynatraceActionWellnessWinfertility"),
        /**
         * The identifier DISEAGE and the string Disease differ in spelling; only the string
         * reaches reports.
         */
        DYNATRACE_ACTION_WELLNESS_DISEAGE_MGMT_PGM_CONFIRMATION("DynatraceActionWellnessDiseaseMgmtPgmConfirmation"),
        DYNATRACE_ACTION_WELLNESS_NJWELL("DynatraceActionWellnessNjwell"),
        DYNATRACE_ACTION_WELLNESS_RETIREE_WELLNESS("DynatraceActionWellnessRetireeWellness"),
        DYNATRACE_ACTION_CLAIM_SUBMISSION_GUIDANCE("DynatraceActionClaimSubmissionGuidance"),
        DYNATRACE_ACTION_CLAIM_SUBMISSION_HOME("DynatraceActionClaimSubmissionHome"),
        DYNATRACE_ACTION_CLAIM_SUBMISSION_UPLOAD_DOCS("DynatraceActionClaimSubmissionUploadDocs"),
        DYNATRACE_ACTION_CLAIM_SUBMISSION_UPLOAD_CONFIRMATION("DynatraceActionClaimSubmissionUploadConfirmation"),
        DYNATRACE_ACTION_TELEMEDICINE("DynatraceActionTelemedicine"),
        DYNATRACE_ACTION_PRIMARY_CARE_PHYSICIAN("DynatraceActionPrimaryCarePhysician"),
        DYNATRACE_ACTION_SELECT_PCP("DynatraceActionSelectPcp"),
        DYNATRACE_ACTION_CHANGE_PCP("DynatraceActionChangePcp"),
        DYNATRACE_ACTION_HEALTH_ALERTS_SELECT_MEMBER("DynatraceActionHealthAlertsSelectMember"),
        /**
         * The identifier uses plural LISTS and the string uses singular List;
         * DYNATRACE_ACTION_FAQ_DETAILS above differs the same way.
         */
        DYNATRACE_ACTION_HEALTH_ALERTS_LISTS("DynatraceActionHealthAlertsList"),
        DYNATRACE_ACTION_HEALTH_ALERTS_DETAILS("DynatraceActionHealthAlertsDetails"),
        DYNATRACE_ACTION_WEBSITE_FEEDBACK("DynatraceActionWebsiteFeedback"),
        DYNATRACE_ACTION_WEBSITE_FEEDBACK_THANK_YOU("DynatraceActionWebsiteFeedbackThankYou"),
        DYNATRACE_ACTION_BENEFIT_AND_COVERAGE("DynatraceActionBenefits&Coverage"),
        DYNATRACE_ACTION_FILTER_OUT_OF_POCKET_EXPENSES("DynatraceActionFilterOutOfPocketExpenses"),
        DYNATRACE_ACTION_URGENT_CARE("DynatraceActionUrgentCare"),
        DYNATRACE_ACTION_OUT_OF_POCKET_EXPENSES_DEDUCTIBLE("DynatraceActionOutOfPocketExpensesDeductible"),
        DYNATRACE_ACTION_OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM("DynatraceActionOutOfPocketExpensesOutOfPocketMaximum"),
        DYNATRACE_ACTION_WELLNESS_HEALTHY_DISCOUNTS("DynatraceActionWellnessHealthyDiscounts"),
        DYNATRACE_ACTION_STATEMENT_OF_PAYMENT("DynatraceActionStatementOfPayment"),
        DYNATRACE_ACTION_PROFILE_SETTING_MAILING_ADDRESS("DynatraceActionProfileSettingMailingAddress"),
        /**
         * The identifier adds GENERAL_ but the string is just DynatraceActionWebViewRedirection.
         */
        DYNATRACE_ACTION_GENERAL_WEB_VIEW_REDIRECTION("DynatraceActionWebViewRedirection"),
        /**
         * The string spells Activity where the identifier has ACTIVTY, and it ends in
         * ActivityNotFoundException, the name of an Android exception class.
         */
        DYNATRACE_ACTION_ACTIVTY_NOT_FOUND_EXCEPTION("DynatraceActionActivityNotFoundException"),
    }
}
