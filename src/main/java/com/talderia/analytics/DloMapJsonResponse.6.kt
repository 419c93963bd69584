package com.talderia.analytics

import com.google.gson.annotations.SerializedName

// Maps each page and section entry of the response, keyed by its serialized name.
data class DloMapJsonResponse(
    @SerializedName("Login")
    val login: AdditionalCoverage,

    @SerializedName("ClaimDetails")
    val claimDetails: AdditionalCoverage,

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
