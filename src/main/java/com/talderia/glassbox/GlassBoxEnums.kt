/*
 * Lists screens that can be reported to Glassbox as the nested enum GlassBoxScreens, with each
 * constant carrying a screenName string. GlassBoxManager puts the chosen constant itself under the
 * gb:pageID key, so callers pick a screen by constant rather than by string.
 */
package com.talderia.glassbox

/**
 * Wrapper class with no members of its own; the enum is reached as GlassBoxEnums.GlassBoxScreens
 * without creating an instance.
 */
class GlassBoxEnums {
    /**
     * screenName is a fixed label, not derived from the constant name, and it can differ in
     * plurality, spelling or wording. Code that matches a screen by label must use screenName
     * exactly. No two constants here share a screenName.
     */
    enum class GlassBoxScreens(val screenName: String) {
        /**
         * Ordinals follow declaration order, so inserting a constant in the middle shifts every
         * later ordinal.
         */
        LOGIN("Login"),
        CLAIM_DETAILS("ClaimDetails"),
        DASHBOARD("Dashboard"),
        STATEMENT_OF_PAYMENT("StatementOfPayment"),

        VIEW_CLAIMS("ViewClaims"),
        ADDITIONAL_COVERAGE("AdditionalCoverage"),
        /**
         * Label is plural, Authorizations, while the constant is singular.
         */
        AUTHORIZATION("Authorizations"),

        /**
         * The four benefit overview labels start with BenefitsOverview, plural, unlike the
         * constant prefix.
         */
        BENEFIT_OVERVIEW_DENTAL("BenefitsOverviewDental"),
        BENEFIT_OVERVIEW_MEDICAL("BenefitsOverviewMedical"),
        BENEFIT_OVERVIEW_PRESCRIPTION("BenefitsOverviewPrescription"),
        BENEFIT_OVERVIEW_VISION("BenefitsOverviewVision"),

        HORIZON_MYWAY_FSA("HorizonMywayFsa"),
        HORIZON_MYWAY_HSA("HorizonMywayHsa"),
        /**
         * Labels keep the apostrophe, so What'sCoveredVision must be matched with it; the other
         * three WHATS_COVERED constants do the same.
         */
        WHATS_COVERED_VISION("What'sCoveredVision"),
        REFERRALS("Referrals"),
        WHATS_COVERED_DENTAL("What'sCoveredDental"),

        WHATS_COVERED_MEDICAL("What'sCoveredMedical"),
        WHATS_COVERED_PRESCRIPTION("What'sCoveredPrescription"),
        OUT_OF_POCKET_EXPENSES("OutOfPocketExpenses"),
        MFA_VERIFY_IDENTITY("MfaVerifyIdentity"),
        MFA_OTP("MfaOtp"),

        FIND_CARE("FindCare"),
        FIND_VISION("FindVision"),
        /**
         * A Kotlin identifier cannot start with a digit, so the label 24/7NurseLine, slash
         * included, exists only in screenName.
         */
        NURSE_LINE24_7("24/7NurseLine"),
        EMAIL_US_MESSAGES("EmailUsMessages"),
        EMAIL_US_MESSAGE_DETAIL("EmailUsMessageDetail"),

        EMAIL_US_NEW_MESSAGE("EmailUsNewMessage"),
        EMAIL_US_NEW_MESSAGE_CONFIRMATION("EmailUsNewMessageConfirmation"),
        EMAIL_US_FEEDBACK("EmailUsFeedback"),
        EMAIL_US_FEEDBACK_CONFIRMATION("EmailUsFeedbackConfirmation"),
        FAQS("Faqs"),

        /**
         * Label is singular, FaqDetail, although the constant ends in DETAILS.
         */
        FAQ_DETAILS("FaqDetail"),
        FAQ_FEEDBACK("FaqFeedback"),
        FAQ_FEEDBACK_CONFIRMATION("FaqFeedbackConfirmation"),
        GLOSSARY("Glossary"),
        PORTAL_NOTIFICATIONS("PortalNotifications"),

        PROFILE_PRIMARY_CARE_PHYSICIAN("ProfileSettingPrimaryCarePhysician"),
        PROFILE_SETTING_PAPERLESS_SETTINGS("ProfileSettingPaperlessSettings"),
        PROFILE_SETTING_NOTIFICATION_PREFERENCES("ProfileSettingNotificationPreferences"),

        RX_EXPRESS_SCRIPTS("RxExpressScripts"),
        RX_HOME_DELIVERY("RxHomeDelivery"),
        RX_OPTUMRX("RxOptumrx"),
        RX_PHARMACY_BENEFITS("RxPharmacyBenefits"),
        RX_SAVE_ON_MEDICINES("RxSaveOnMedicines"),

        RETURN_USER_HOME("ReturnUserHome"),
        CLAIM_SUBMISSION_GUIDANCE("ClaimSubmissionGuidance"),
        CLAIM_SUBMISSION_HOME("ClaimSubmissionHome"),
        CLAIM_SUBMISSION_UPLOAD_DOCS("ClaimSubmissionUploadDocs"),
        CLAIM_SUBMISSION_UPLOAD_CONFIRMATION("ClaimSubmissionUploadConfirmation"),

        WEB_BANNER("WebBanner"),
        ACCOUNT_OVERVIEW_ACTIVE("AccountOverviewActive"),
        ACCOUNT_OVERVIEW_TERMINATED("AccountOverviewTerminated"),
        BILLING_HISTORY("BillingHistory"),
        CHAT("Chat"),
        /**
         * Label is ChatNoAgents, plural, while the constant ends in AGENT.
         */
        CHAT_NO_AGENT("ChatNoAgents"),

        CHAT_FEEDBACK("ChatFeedback"),
        CHAT_FEEDBACK_CONFIRMATION("ChatFeedbackConfirmation"),
        ID_CARD_DENTAL("IdCardDental"),
        ID_CARD_MEDICAL("IdCardMedical"),
        ID_CARD_MAILING_CONFIRM_ADDRESS("IdCardMailingConfirmAddress"),

        ID_CARD_MAILING_CONFIRMATION("IdCardMailingConfirmation"),
        /**
         * Label includes an A, MakeAPayment, that the constant name lacks.
         */
        MAKE_PAYMENT("MakeAPayment"),
        SUBMIT_PAYMENT("SubmitPayment"),
        PAYMENT_CONFIRMATION("PaymentConfirmation"),
        PAYMENT_HISTORY("PaymentHistory"),

        /**
         * Label uses an ampersand, Wallet&AutoPay; BENEFIT_AND_COVERAGE and
         * WELLNESS_SAVINGS_AND_BALANCE_LIVING do the same.
         */
        WALLET_AND_AUTO_PAY("Wallet&AutoPay"),
        AUTO_PAY_ENROLLMENT("AutoPayEnrollment"),
        AUTO_PAY_ENROLLMENT_CONFIRMATION("AutoPayEnrollmentConfirmation"),
        AUTO_PAY_CANCEL("AutoPayCancel"),
        AUTO_PAY_CANCEL_CONFIRMATION("AutoPayCancelConfirmation"),

        MANAGE_AUTO_PAY("ManageAutoPay"),
        CHANGE_PAYMENT_METHOD("ChangePaymentMethod"),
        CHANGE_PAYMENT_METHOD_CONFIRMATION("ChangePaymentMethodConfirmation"),
        DELETE_PAYMENT_METHOD("DeletePaymentMethod"),
        DELETE_PAYMENT_METHOD_CONFIRMATION("DeletePaymentMethodConfirmation"),

        /**
         * Label contains a period, Wellness2Nd.Md, which an identifier cannot hold.
         */
        WELLNESS2_ND_MD("Wellness2Nd.Md"),
        WELLNESS_HEALTH_RESOURCES("WellnessHealthResources"),
        WELLNESS_LIVONGO("WellnessLivongo"),
        WELLNESS_MATERNITY_PROGRAM("WellnessMaternityProgram"),

        WELLNESS_MEMBER_SAVINGS("WellnessMemberSavings"),
        WELLNESS_GEMS_MATERNITY("WellnessGemsMaternity"),
        WELLNESS_GEMS_MATERNITY_CONFIRMATION("WellnessGemsMaternityConfirmation"),
        /**
         * Label spells Manager in full, WellnessMyHealthManager, unlike the constant name.
         */
        WELLNESS_MY_HEALTH_MANGER("WellnessMyHealthManager"),
        WELLNESS_SAVINGS_AND_BALANCE_LIVING("WellnessSavings&BalanceLiving"),

        WELLNESS_SOLERA("WellnessSolera"),
        WELLNESS_WINFERTILITY("WellnessWinfertility"),
        WELLNESS_DISEASE_MGMT_PGM("WellnessDiseaseMgmtPgm"),
        WELLNESS_DISEASE_MGMT_PGM_CONFIRMATION("WellnessDiseaseMgmtPgmConfirmation"),
        WELLNESS_NJWELL("WellnessNjwell"),

        WELLNESS_RETIREE_WELLNESS("WellnessRetireeWellness"),
        BRAVEN_HEALTH_SMART_CARD("BravenHealthSmartCard"),
        TELEMEDICINE("Telemedicine"),
        PRIMARY_CARE_PHYSICIAN("PrimaryCarePhysician"),
        SELECT_PCP("SelectPcp"),

        CHANGE_PCP("ChangePcp"),
        HEALTH_ALERTS_SELECT_MEMBER("HealthAlertsSelectMember"),
        /**
         * Label is singular, HealthAlertsList, though the constant ends in LISTS.
         */
        HEALTH_ALERTS_LISTS("HealthAlertsList"),
        HEALTH_ALERTS_DETAILS("HealthAlertsDetails"),
        WEBSITE_FEEDBACK("WebsiteFeedback"),

        WEBSITE_FEEDBACK_THANK_YOU("WebsiteFeedbackThankYou"),
        BENEFIT_AND_COVERAGE("Benefits&Coverage"),
        ID_CARD_PRESCRIPTION("IdCardPrescription"),
        FILTER_OUT_OF_POCKET_EXPENSES("FilterOutOfPocketExpenses"),

        URGENT_CARE("UrgentCare"),
        OUT_OF_POCKET_EXPENSES_DEDUCTIBLE("OutOfPocketExpensesDeductible"),

        OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM("OutOfPocketExpensesOutOfPocketMaximum"),

        /**
         * Constant says BEHAVIOUR, but the label is BehavioralHealth.
         */
        BEHAVIOUR_HEALTH("BehavioralHealth"),

        CALL_US("CallUs"),
        PROFILE_SETTING_PERSONAL_INFO("ProfileSettingPersonalInfo"),
        /**
         * Label is TermsofUse with a lowercase o, so a case-sensitive match on TermsOfUse fails.
         */
        TERMS_OF_USE("TermsofUse"),
        TELEMEDICINE_HOME("TelemedicineHome"),
        LOCATION("Location"),
        SEE_DOCTOR("SeeDoctor"),
        DOCTOR_DETAIL("DoctorDetail"),
        BOARD_CERTIFICATE("BoardCertificate"),
        /**
         * Label is GetStartedStep1, while the constant spells the step as ONE.
         */
        GET_STARTED_ONE("GetStartedStep1"),
        ADD_CHILD("AddChild"),
        ADD_CHILD_ERROR("AddChildError"),
        ABOUT_YOU("AboutYou"),
        /**
         * Label is AboutyourChild, with a lowercase y and the extra word your.
         */
        ABOUT_YOU_CHILD("AboutyourChild"),
        BILLING("Billing"),

        WAITING_ROOM("WaitingRoom"),
        /**
         * Label is spelled OptionalQuestionnaire, differing from the constant name.
         */
        OPTIONAL_QUESSSIONARE("OptionalQuestionnaire"),
        THANK_YOU_MEDICAL_USER("ThankYouScreenForMedicalUser"),
        PSYCHIATRY_SCREEN("PsychiatryScreen"),
        THERAPY_SCREEN("TherapyScreen"),
        REASON_FOR_VISIT("ReasonForVisit"),
        PHONE_NUMBER("PhoneNumber"),
        HEIGHT("Height"),
        /**
         * Label is Preexitingcondition, written as one lowercase word and not derived from
         * PRE_EXISTING_SCREEN.
         */
        PRE_EXISTING_SCREEN("Preexitingcondition"),
        ALLERGIES("Allergies"),
        MEDICATIONS("Medications"),
        WEIGHT("Weight"),
        CHOOSE_PHARMACY("ChoosePharmacy"),
        /**
         * Label is singular, ScheduleDoctorDetail; SCHEDULE_DOCTOR below is a separate label,
         * ScheduleDoctor.
         */
        SCHEDULE_DOCTOR_DETAILS("ScheduleDoctorDetail"),
        SCHEDULE_APPOINTMENT("ScheduleAppointment"),
        THANK_YOU_FOR_SCHEDULE("ThankYouScreenForSchedule"),
        SCHEDULE_DOCTOR("ScheduleDoctor"),
        /**
         * The last entry needs no trailing comma or semicolon because the enum declares no members
         * after its entries.
         */
        ADD_CHILD_DETAILS("AddChildDetails")


    }
}
