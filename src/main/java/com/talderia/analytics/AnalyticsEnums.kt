/*
 * Holds a fixed set of screen identifiers as the ScreenType enum, where each constant pairs a
 * Kotlin name with the string kept in screenName. The outer class has no state or members of its
 * own and only serves as a namespace, so callers refer to the enum as AnalyticsEnums.ScreenType
 * without creating an instance. Callers pick a constant and read its screenName. That string, not
 * the constant's name, is the value the constant carries, and the two often differ in wording,
 * plurality and punctuation.
 */
package com.talderia.analytics

/**
 * No code creates an instance of this class. The nested enum needs no outer instance, because
 * Kotlin nested classes are static unless marked inner.
 */
class AnalyticsEnums {

    /**
     * Renaming a constant leaves screenName unchanged, while editing a string changes the value
     * every reader of that constant gets. Built-in lookups such as valueOf and entries match on
     * the constant name, not on screenName.
     */
    enum class ScreenType(val screenName: String) {
        /**
         * Ordinals follow declaration order, starting at zero here. Inserting or reordering
         * entries shifts the ordinal of every later constant.
         */
        LOGIN("Login"),
        VIEW_CLAIMS("ViewClaims"),
        CLAIM_DETAILS("ClaimDetails"),
        ADDITIONAL_COVERAGE("AdditionalCoverage"),
        /**
         * The string is plural while the constant is singular, so
         * ScreenType.valueOf("Authorizations") throws IllegalArgumentException. To map a received
         * string back to a constant, search the entries and compare their screenName.
         */
        AUTHORIZATION("Authorizations"),
        BENEFIT_OVERVIEW_DENTAL("BenefitsOverviewDental"),
        BENEFIT_OVERVIEW_MEDICAL("BenefitsOverviewMedical"),
        BENEFIT_OVERVIEW_PRESCRIPTION("BenefitsOverviewPrescription"),
        BENEFIT_OVERVIEW_VISION("BenefitsOverviewVision"),
        /**
         * The string here and the one for HORIZON_EXTRA_BENEFITS_CARD begin with a different word
         * than the constant name. A text search for one will not find the other.
         */
        HORIZON_MYWAY_FSA("AcmeMywayFsa"),
        HORIZON_MYWAY_HSA("AcmeMywayHsa"),
        REFERRALS("Referrals"),
        /**
         * This string and the next four each contain an apostrophe. Any code that quotes, escapes
         * or splits these values has to handle that character.
         */
        WHATS_COVERED_DENTAL("What'sCoveredDental"),
        WHATS_COVERED_MEDICAL("What'sCoveredMedical"),
        WHATS_COVERED_PRESCRIPTION("What'sCoveredPrescription"),
        WHATS_COVERED_VISION("What'sCoveredVision"),
        WHATS_COVERED_DSNP_MEDICAL("What'sCoveredDsnpMedical"),
        MFA_OTP("MfaOtp"),
        MFA_VERIFY_IDENTITY("MfaVerifyIdentity"),
        FIND_CARE("FindCare"),
        FIND_COST("FindCost"),
        FIND_CARE_COST("FindCareCost"),
        PEDIATRIC_VISION("PediatricVision"),
        /**
         * A Kotlin identifier cannot start with a digit, so the constant moves the digits to the
         * end. The string keeps them in front and also contains a slash.
         */
        NURSE_LINE24_7("24/7NurseLine"),
        EMAIL_US_MESSAGES("EmailUsMessages"),
        EMAIL_US_MESSAGE_DETAIL("EmailUsMessageDetail"),
        EMAIL_US_FEEDBACK("EmailUsFeedback"),
        EMAIL_US_FEEDBACK_CONFIRMATION("EmailUsFeedbackConfirmation"),
        EMAIL_US_NEW_MESSAGE("EmailUsNewMessage"),
        EMAIL_US_NEW_MESSAGE_CONFIRMATION("EmailUsNewMessageConfirmation"),
        FAQS("Faqs"),
        FAQ_DETAILS("FaqDetail"),
        FAQ_FEEDBACK("FaqFeedback"),
        FAQ_FEEDBACK_CONFIRMATION("FaqFeedbackConfirmation"),
        PORTAL_NOTIFICATIONS("PortalNotifications"),
        PROFILE_SETTING_PERSONAL_INFO("ProfileSettingPersonalInfo"),
        PROFILE_SETTING_PAPERLESS_SETTINGS("ProfileSettingPaperlessSettings"),
        PROFILE_SETTING_NOTIFICATION_PREFERENCES("ProfileSettingNotificationPreferences"),
        RX_EXPRESS_SCRIPTS("RxExpressScripts"),
        RX_HOME_DELIVERY("RxHomeDelivery"),
        RX_OPTUMRX("RxOptumrx"),
        RX_PHARMACY_BENEFITS("RxPharmacyBenefits"),
        RX_SAVE_ON_MEDICINES("RxSaveOnMedicines"),
        WEB_BANNER("WebBanner"),
        ACCOUNT_OVERVIEW_ACTIVE("AccountOverviewActive"),
        ACCOUNT_OVERVIEW_TERMINATED("AccountOverviewTerminated"),
        BILLING_HISTORY("BillingHistory"),
        CHAT("Chat"),
        CHAT_FEEDBACK("ChatFeedback"),
        CHAT_FEEDBACK_CONFIRMATION("ChatFeedbackConfirmation"),
        DASHBOARD("Dashboard"),
        ID_CARD_DENTAL("IdCardDental"),
        ID_CARD_MEDICAL("IdCardMedical"),
        ID_CARD_PRESCRIPTION("IdCardPrescription"),
        ID_CARD_MAILING_CONFIRMATION("IdCardMailingConfirmation"),
        ID_CARD_MAILING_CONFIRM_ADDRESS("IdCardMailingConfirmAddress"),
        /**
         * The string adds an "A" that the constant name lacks.
         */
        MAKE_PAYMENT("MakeAPayment"),
        SUBMIT_PAYMENT("SubmitPayment"),
        PAYMENT_CONFIRMATION("PaymentConfirmation"),
        PAYMENT_HISTORY("PaymentHistory"),
        CHANGE_PAYMENT_METHOD("ChangePaymentMethod"),
        CHANGE_PAYMENT_METHOD_CONFIRMATION("ChangePaymentMethodConfirmation"),
        DELETE_PAYMENT_METHOD("DeletePaymentMethod"),
        DELETE_PAYMENT_METHOD_CONFIRMATION("DeletePaymentMethodConfirmation"),
        BEHAVIOUR_HEALTH("BehavioralHealth"),
        CALL_US("CallUs"),
        /**
         * Several strings use "&" where the constant spells AND or leaves the word out.
         * BENEFIT_AND_COVERAGE, DOCUMENT_CENTER_SURGICAL_IMPLANTABLE_DEVICE_MGMT,
         * WELLNESS_SAVINGS_AND_BALANCE_LIVING and WELLNESS_SILVER_FIT are other examples.
         */
        WALLET_AND_AUTO_PAY("Wallet&AutoPay"),
        AUTO_PAY_ENROLLMENT("AutoPayEnrollment"),
        AUTO_PAY_ENROLLMENT_CONFIRMATION("AutoPayEnrollmentConfirmation"),
        AUTO_PAY_CANCEL("AutoPayCancel"),
        AUTO_PAY_CANCEL_CONFIRMATION("AutoPayCancelConfirmation"),
        MANAGE_AUTO_PAY("ManageAutoPay"),
        /**
         * The string contains a period, and its capitalisation is split differently from the
         * constant's underscores.
         */
        WELLNESS2_ND_MD("Wellness2Nd.Md"),
        WELLNESS_HEALTH_RESOURCES("WellnessHealthResources"),
        WELLNESS_LIVONGO("WellnessLivongo"),
        WELLNESS_MATERNITY_PROGRAM("WellnessMaternityProgram"),
        WELLNESS_MEMBER_SAVINGS("WellnessMemberSavings"),
        WELLNESS_MY_HEALTH_MANGER("WellnessMyHealthManager"),
        WELLNESS_SAVINGS_AND_BALANCE_LIVING("WellnessSavings&BalanceLiving"),
        WELLNESS_SOLERA("WellnessSolera"),
        WELLNESS_WINFERTILITY("WellnessWinfertility"),
        WELLNESS_DISEAGE_MGMT_PGM_CONFIRMATION("WellnessDiseaseMgmtPgmConfirmation"),
        WELLNESS_NJWELL("WellnessNjwell"),
        WELLNESS_RETIREE_WELLNESS("WellnessRetireeWellness"),
        CLAIM_SUBMISSION_GUIDANCE("ClaimSubmissionGuidance"),
        CLAIM_SUBMISSION_HOME("ClaimSubmissionHome"),
        CLAIM_SUBMISSION_UPLOAD_DOCS("ClaimSubmissionUploadDocs"),
        CLAIM_SUBMISSION_UPLOAD_CONFIRMATION("ClaimSubmissionUploadConfirmation"),
        TELEMEDICINE("Telemedicine"),
        PRIMARY_CARE_PHYSICIAN("PrimaryCarePhysician"),
        SELECT_PCP("SelectPcp"),
        CHANGE_PCP("ChangePcp"),
        HEALTH_ALERTS_SELECT_MEMBER("HealthAlertsSelectMember"),
        HEALTH_ALERTS_LISTS("HealthAlertsList"),
        HEALTH_ALERTS_DETAILS("HealthAlertsDetails"),
        WEBSITE_FEEDBACK("WebsiteFeedback"),
        WEBSITE_FEEDBACK_THANK_YOU("WebsiteFeedbackThankYou"),
        BENEFIT_AND_COVERAGE("Benefits&Coverage"),
        FILTER_OUT_OF_POCKET_EXPENSES("FilterOutOfPocketExpenses"),
        URGENT_CARE("UrgentCare"),
        OUT_OF_POCKET_EXPENSES_DEDUCTIBLE("OutOfPocketExpensesDeductible"),
        OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM("OutOfPocketExpensesOutOfPocketMaximum"),
        WELLNESS_HEALTHY_DISCOUNTS("WellnessHealthyDiscounts"),
        STATEMENT_OF_PAYMENT("StatementOfPayment"),
        PROFILE_SETTING_MAILING_ADDRESS("ProfileSettingMailingAddress"),
        DOCUMENT_CENTER_FORMS("DocumentCenterForms"),
        DOCUMENT_CENTER_POLICIES("DocumentCenterPolicies"),
        DOCUMENT_CENTER_SURGICAL_IMPLANTABLE_DEVICE_MGMT("DocumentCenterSurgical&ImplantableDeviceMgmt"),
        DOCUMENT_CENTER_MCG_CARE("DocumentCenterMcgCare"),
        DOCUMENT_CENTER_ASAM_CRITERIA("DocumentCenterAsamCriteria"),
        DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC("DocumentCenterPlanDocumentsSbc"),
        DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS("DocumentCenterPlanDocumentsBenefitBookelts"),
        DOCUMENT_CENTER_PLAN_DOS_SBC_REQUEST_SBC_MAILED("DocumentCenterPlandocsbcRequestSbcMailed"),
        DOCUMENT_CENTER_PLAN_DOC_SBC_REQUEST_SBC_MAILED_CONFIRM("DocumentCenterPlandocsbcRequestSbcMailedConfirm"),
        DOCUMENT_CENTER_QUARTERLY_SUMMARIES("DocumentCenterQuarterlySummaries"),
        DOCUMENT_CENTER_TAX_DOCUMENTS("DocumentCenterTaxDocuments"),
        /**
         * The string adds "Home", which the constant does not mention. LIMITED_PERSONAL_REP and
         * LEGAL_PERSONAL_REP carry their own separate strings.
         */
        PERSONAL_REPRESENTATIVE("PersonalRepHome"),
        MEDICAL_POLICIES("MedicalPolicies"),
        CARE_MANAGER("CareManager"),
        HORIZON_EXTRA_BENEFITS_CARD("AcmeExtraBenefitsCard"),
        COMMUNITY_SUPPORTS_LINKS("CommunitySupportLinks"),
        RX_FIND_MEDICINE("RxFindMedicines"),
        WELLNESS_SILVER_FIT("WellnessSilver&Fit"),
        WELLNESS_POST_DISCHARGE_MEAL_DELIVERY("WellnessPostDischargeMealDelivery"),
        CONTACT_US("ContactUs"),
        LIMITED_PERSONAL_REP("LimitedPersonalRep"),
        LEGAL_PERSONAL_REP("LegalPersonalRep"),
        OUT_OF_POCKET_EXPENSES_DENTAL_DEDUCTIBLE("OutOfPocketExpensesDentalDeductible"),
        OUT_OF_POCKET_EXPENSES_DETAL_ANNUAL_MAXIMUM("OutOfPocketExpensesDentalAnnualMaximum"),
        /**
         * This last entry has no trailing comma, so a new entry appended after it needs one. A
         * semicolon would be required only if members were declared after the entries.
         */
        OUT_OF_POCKET_EXPENSES_ORTHODONTICS_LIFETIME_MAXIMUM("OutOfPocketExpensesOrthodonticsLifetimeMaximum")
    }
}
