/*
 * Holds one parsed JSON object whose keys are screen or feature names, each mapped to one of two
 * value types. Gson fills the properties from the keys given in each SerializedName annotation,
 * not from the Kotlin names. The keys for registration, forgot-password, forgot-username, MFA,
 * change-email, change-mobile, change-password, reset-password and return-user verification steps
 * parse as ChangeEmailConfirmation, and every other key parses as AdditionalCoverage. The class
 * has no methods: callers read a property and get the nested object Gson built for that key.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the incoming key exactly, spaces and symbols included: "Mfa
 * –Otp" has a space followed by an en dash, and other keys contain an apostrophe, '#', '&' or '.'.
 * Renaming a Kotlin property therefore leaves parsing unchanged, but editing an annotation string
 * stops that key from being read. Every constructor parameter is required, so the class has no
 * no-argument constructor, and Gson creates the instance without calling this constructor. A key
 * missing from the JSON then leaves its property null even though the declared type is non-null.
 * Gson ignores JSON keys that no annotation names. Because this is not a data class, equality is
 * by identity.
 */
class DloMapJsonResponse(

    @SerializedName("Login")
    val login: AdditionalCoverage,

    @SerializedName("ClaimDetails")
    val claimDetails: AdditionalCoverage,

    @SerializedName("StatementOfPayment")
    val statementOfPayment: AdditionalCoverage,

    @SerializedName("ViewClaims")
    val viewClaims: AdditionalCoverage,

    @SerializedName("RegistrationPersonalInformation")
    val registrationPersonalInformation: ChangeEmailConfirmation,

    @SerializedName("RegistrationVerifyIdentity")
    val registrationVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("RegistrationCreateAccountEmailverification")
    val registrationCreateAccountEmailVerification: ChangeEmailConfirmation,

    @SerializedName("RegistrationCreateAccountOtp")
    val registrationCreateAccountOtp: ChangeEmailConfirmation,

    @SerializedName("RegistrationCreateAccountCreatePassword")
    val registrationCreateAccountCreatePassword: ChangeEmailConfirmation,

    @SerializedName("RegistrationConfirmation")
    val registrationConfirmation: ChangeEmailConfirmation,

    @SerializedName("AdditionalCoverage")
    val additionalCoverage: AdditionalCoverage,

    @SerializedName("Authorizations")
    val authorizations: AdditionalCoverage,

    @SerializedName("BenefitsOverviewDental")
    val benefitsOverviewDental: AdditionalCoverage,

    @SerializedName("BenefitsOverviewMedical")
    val benefitsOverviewMedical: AdditionalCoverage,

    @SerializedName("BenefitsOverviewPrescription")
    val benefitsOverviewPrescription: AdditionalCoverage,

    @SerializedName("BenefitsOverviewVision")
    val benefitsOverviewVision: AdditionalCoverage,

    @SerializedName("HorizonMywayFsa")
    val horizonMyWayFsa: AdditionalCoverage,

    @SerializedName("HorizonMywayHsa")
    val horizonMyWayHsa: AdditionalCoverage,

    @SerializedName("OutOfPocketExpenses")
    val outOfPocketExpenses: AdditionalCoverage,

    @SerializedName("Referrals")
    val referrals: AdditionalCoverage,

    @SerializedName("TreatmentCostEstimator")
    val treatmentCostEstimator: AdditionalCoverage,

    @SerializedName("What'sCoveredDental")
    val whatSCoveredDental: AdditionalCoverage,

    @SerializedName("What'sCoveredMedical")
    val whatSCoveredMedical: AdditionalCoverage,

    @SerializedName("What'sCoveredPrescription")
    val whatSCoveredPrescription: AdditionalCoverage,

    @SerializedName("ForgotPasswordVerifyIdentity")
    val forgotPasswordVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ForgotPasswordVerifiedUser")
    val forgotPasswordVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ForgotPasswordLegacyUser")
    val forgotPasswordLegacyUser: ChangeEmailConfirmation,

    @SerializedName("ForgotPasswordConfirmation")
    val forgotPasswordConfirmation: ChangeEmailConfirmation,

    @SerializedName("ForgotUserNameUserDetails")
    val forgotUserNameUserDetails: ChangeEmailConfirmation,

    @SerializedName("ForgotUserNameVerifyIdentityEmail")
    val forgotUserNameVerifyIdentityEmail: ChangeEmailConfirmation,

    @SerializedName("ForgotUserNameVerifyIdentitySecurityQ")
    val forgotUserNameVerifyIdentitySecurityQ: ChangeEmailConfirmation,

    @SerializedName("ForgotUserNameOtp")
    val forgotUserNameOtp: ChangeEmailConfirmation,

    @SerializedName("ForgotUserNameConfirmation")
    val forgotUserNameConfirmation: ChangeEmailConfirmation,

    @SerializedName("Mfa –Otp")
    val mfaOtp: ChangeEmailConfirmation,

    @SerializedName("Mfa –VerifyIdentity")
    val mfaVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ChangeEmailVerifyIdentity")
    val changeEmailVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ChangeEmailVerifiedUser")
    val changeEmailVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ChangeEmailConfirmation")
    val changeEmailConfirmation: ChangeEmailConfirmation,

    @SerializedName("ChangeMfaStatusVerifyIdentity")
    val changeMfaStatusVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ChangeMfaStatusVerifiedUser")
    val changeMfaStatusVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ChangeMfaStatusConfirmation")
    val changeMfaStatusConfirmation: ChangeEmailConfirmation,

    @SerializedName("ChangeMobileVerifyIdentity")
    val changeMobileVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ChangeMobileVerifiedUser")
    val changeMobileVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ChangeMobileConfirmation")
    val changeMobileConfirmation: ChangeEmailConfirmation,

    @SerializedName("ChangeOtherNumVerifiedUser")
    val changeOtherNumVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ChangeOtherNumConfirmation")
    val changeOtherNumConfirmation: ChangeEmailConfirmation,

    @SerializedName("ChangePasswordVerifyIdentity")
    val changePasswordVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ChangePasswordVerifiedUser")
    val changePasswordVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ChangePasswordConfirmation")
    val changePasswordConfirmation: ChangeEmailConfirmation,

    @SerializedName("BehavioralHealth")
    val behavioralHealth: AdditionalCoverage,

    @SerializedName("CallUs")
    val callUs: AdditionalCoverage,

    @SerializedName("EmailUsMessageDetail")
    val emailUsMessageDetail: AdditionalCoverage,

    @SerializedName("EmailUsMessages")
    val emailUsMessages: AdditionalCoverage,

    @SerializedName("EmailUsNewMessage")
    val emailUsNewMessage: AdditionalCoverage,

    @SerializedName("FaqDetail")
    val faqDetail: AdditionalCoverage,

    @SerializedName("Faqs")
    val faqs: AdditionalCoverage,

    @SerializedName("Glossary")
    val glossary: AdditionalCoverage,

    @SerializedName("PortalNotificationPopup")
    val portalNotificationPopup: AdditionalCoverage,

    @SerializedName("PortalNotifications")
    val portalNotifications: AdditionalCoverage,

    @SerializedName("ProfileSettingPersonalInfo")
    val profileSettingPersonalInfo: AdditionalCoverage,

    @SerializedName("RxExpressScripts")
    val rxExpressScripts: AdditionalCoverage,

    @SerializedName("RxFindMedicines")
    val rxFindMedicines: AdditionalCoverage,

    @SerializedName("RxHomeDelivery")
    val rxHomeDelivery: AdditionalCoverage,

    @SerializedName("RxOptumrx")
    val rxOptumRx: AdditionalCoverage,

    @SerializedName("RxPharmacyBenefits")
    val rxPharmacyBenefits: AdditionalCoverage,

    @SerializedName("RxSaveOnMedicines")
    val rxSaveOnMedicines: AdditionalCoverage,

    @SerializedName("TreatmentCostEstimatorSapphire")
    val treatmentCostEstimatorSapphire: AdditionalCoverage,

    @SerializedName("WebBanner")
    val webBanner: AdditionalCoverage,

    @SerializedName("MfaToggleUserDetails")
    val mfaToggleUserDetails: ChangeEmailConfirmation,

    @SerializedName("MfaToggleVerifyIdentity")
    val mfaToggleVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("MfaToggleOtp")
    val mfaToggleOtp: ChangeEmailConfirmation,

    @SerializedName("MfaToggleConfirmation")
    val mfaToggleConfirmation: ChangeEmailConfirmation,

    @SerializedName("ResetPasswordVerifyIdentity")
    val resetPasswordVerifyIdentity: ChangeEmailConfirmation,

    @SerializedName("ResetPasswordVerifiedUser")
    val resetPasswordVerifiedUser: ChangeEmailConfirmation,

    @SerializedName("ResetPasswordLegacyUser")
    val resetPasswordLegacyUser: ChangeEmailConfirmation,

    @SerializedName("ResetPasswordConfirmation")
    val resetPasswordConfirmation: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyEmailDetails")
    val returnUserVerifyEmailDetails: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyEmailEdit")
    val returnUserVerifyEmailEdit: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyEmailOtp")
    val returnUserVerifyEmailOtp: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyEmailConfirmation")
    val returnUserVerifyEmailConfirmation: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyHome#Details")
    val returnUserVerifyHomeDetails: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyHome#Edit")
    val returnUserVerifyHomeEdit: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyHome#Confirmation")
    val returnUserVerifyHomeConfirmation: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyPhoneDetails")
    val returnUserVerifyPhoneDetails: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyPhoneEdit")
    val returnUserVerifyPhoneEdit: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyPhoneOtp")
    val returnUserVerifyPhoneOtp: ChangeEmailConfirmation,

    @SerializedName("ReturnUserVerifyPhoneConfirmation")
    val returnUserVerifyPhoneConfirmation: ChangeEmailConfirmation,

    @SerializedName("Autopay")
    val autoPay: AdditionalCoverage,

    @SerializedName("Billing")
    val billing: AdditionalCoverage,

    @SerializedName("Chat")
    val chat: AdditionalCoverage,

    @SerializedName("ClaimSubmission")
    val claimSubmission: AdditionalCoverage,

    @SerializedName("Dashboard")
    val dashboard: AdditionalCoverage,

    @SerializedName("Doctor&HospitalFinder")
    val doctorHospitalFinder: AdditionalCoverage,

    @SerializedName("DocumentCenter")
    val documentCenter: AdditionalCoverage,

    @SerializedName("Feedback")
    val feedback: AdditionalCoverage,

    @SerializedName("FindMedicines")
    val findMedicines: AdditionalCoverage,

    @SerializedName("HomeDelivery")
    val homeDelivery: AdditionalCoverage,

    @SerializedName("IdCardsDental")
    val idCardsDental: AdditionalCoverage,

    @SerializedName("IdCardsMedical")
    val idCardsMedical: AdditionalCoverage,

    @SerializedName("MakeAPayment")
    val makeAPayment: AdditionalCoverage,

    @SerializedName("PaymentHistory")
    val paymentHistory: AdditionalCoverage,

    @SerializedName("PharmacyBenefits")
    val pharmacyBenefits: AdditionalCoverage,

    @SerializedName("SaveOnMedicines")
    val saveOnMedicines: AdditionalCoverage,

    @SerializedName("Wallet")
    val wallet: AdditionalCoverage,

    @SerializedName("Wellness2Nd.Md")
    val wellness2NdMd: AdditionalCoverage,

    @SerializedName("WellnessHealthAssessment")
    val wellnessHealthAssessment: AdditionalCoverage,

    @SerializedName("WellnessHealthResources")
    val wellnessHealthResources: AdditionalCoverage,

    @SerializedName("WellnessLivongo")
    val wellnessLivongo: AdditionalCoverage,

    @SerializedName("WellnessMaternityProgram")
    val wellnessMaternityProgram: AdditionalCoverage,

    @SerializedName("WellnessMyHealthManager")
    val wellnessMyHealthManager: AdditionalCoverage,

    @SerializedName("WellnessNjwell&RetireeWellness")
    val wellnessNJWellRetireeWellness: AdditionalCoverage,

    @SerializedName("WellnessSavings&BalanceLiving")
    val wellnessSavingsBalanceLiving: AdditionalCoverage,

    @SerializedName("WellnessSolera")
    val wellnessSolera: AdditionalCoverage,

    @SerializedName("WellnessWinfertility")
    val wellnessWinFertility: AdditionalCoverage,

    @SerializedName("Disclaimer")
    val disclaimer: AdditionalCoverage,

    @SerializedName("OnlinePrivacyCenter")
    val onlinePrivacyCenter: AdditionalCoverage,

    @SerializedName("OnlineTerms&Conditions")
    val onlineTermsConditions: AdditionalCoverage,

    @SerializedName("ClaimSubmissionGuidance")
    val claimSubmissionGuidance: AdditionalCoverage,

    @SerializedName("ClaimSubmissionUploadConfirmation")
    val claimSubmissionUploadConfirmation: AdditionalCoverage,

    @SerializedName("ClaimSubmissionUploadDocs")
    val claimSubmissionUploadDocs: AdditionalCoverage

)
