/*
 * Maps one JSON object, read through Gson, in which each top-level key holds a nested object
 * decoded as either AdditionalCoverage or ChangeEmailConfirmation, with one constructor property
 * per key. Gson matches keys to properties through the field-level SerializedName annotations, so
 * the JSON spelling decides which value lands in which property, not the Kotlin name. Most
 * properties are private, so callers reach the data only through the two public properties and the
 * two getter methods. The hand-written equals compares the held values one at a time and stops at
 * the first mismatch, so two instances are equal only when every compared value matches.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

/**
 * As a data class it still gets copy, componentN and toString over the constructor properties, but
 * equals is written by hand below and so replaces the generated one. Any property added to the
 * constructor therefore takes part in equality only if a matching comparison is also added to
 * equals.
 */
data class DloMapJsonResponse(

    @field:SerializedName("Login")
    private val login: AdditionalCoverage,

    @field:SerializedName("ClaimDetails")
    private val claimDetails: AdditionalCoverage,

    @field:SerializedName("StatementOfPayment")
    private val statementOfPayment: AdditionalCoverage,

    @field:SerializedName("ViewClaims")
    private val viewClaims: AdditionalCoverage,

    @field:SerializedName("RegistrationPersonalInformation")
    private val registrationPersonalInformation: ChangeEmailConfirmation,

    @field:SerializedName("RegistrationVerifyIdentity")
    private val registrationVerifyIdentity: ChangeEmailConfirmation,

    @field:SerializedName("RegistrationCreateAccountEmailverification")
    private val registrationCreateAccountEmailVerification: ChangeEmailConfirmation,

    @field:SerializedName("RegistrationCreateAccountOtp")
    private val registrationCreateAccountOtp: ChangeEmailConfirmation,

    @field:SerializedName("RegistrationCreateAccountCreatePassword")
    private val registrationCreateAccountCreatePassword: ChangeEmailConfirmation,

    @field:SerializedName("RegistrationConfirmation")
    private val registrationConfirmation: ChangeEmailConfirmation,

    @field:SerializedName("AdditionalCoverage")
    val additionalCoverage: AdditionalCoverage,

    @field:SerializedName("Authorizations")
    val authorizations: AdditionalCoverage,

    @field:SerializedName("BenefitsOverviewDental")
    private val benefitsOverviewDental: AdditionalCoverage,

    @field:SerializedName("BenefitsOverviewMedical")
    private val benefitsOverviewMedical: AdditionalCoverage,

    @field:SerializedName("BenefitsOverviewPrescription")
    private val benefitsOverviewPrescription: AdditionalCoverage,

    @field:SerializedName("BenefitsOverviewVision")
    private val benefitsOverviewVision: AdditionalCoverage,

    @field:SerializedName("HorizonMywayFsa")
    private val horizonMyWayFsa: AdditionalCoverage,

    @field:SerializedName("HorizonMywayHsa")
    private val horizonMyWayHsa: AdditionalCoverage,

    @field:SerializedName("OutOfPocketExpenses")
    private val outOfPocketExpenses: AdditionalCoverage,

    @field:SerializedName("Referrals")
    private val referrals: AdditionalCoverage,

    @field:SerializedName("TreatmentCostEstimator")
    private val treatmentCostEstimator: AdditionalCoverage,

    @field:SerializedName("What\'sCoveredDental")
    private val whatSCoveredDental: AdditionalCoverage,

    @field:SerializedName("What\'sCoveredMedical")
    private val whatSCoveredMedical: AdditionalCoverage,

    @field:SerializedName("What\'sCoveredPrescription")
    private val whatSCoveredPrescription: AdditionalCoverage,

    @field:SerializedName("ForgotPasswordVerifyIdentity")
    private val forgotPasswordVerifyIdentity: ChangeEmailConfirmation,

    @field:SerializedName("ForgotPasswordVerifiedUser")
    private val forgotPasswordVerifiedUser: ChangeEmailConfirmation,

    @field:SerializedName("ForgotPasswordLegacyUser")
    private val forgotPasswordLegacyUser: ChangeEmailConfirmation,

    @field:SerializedName("ForgotPasswordConfirmation")
    private val forgotPasswordConfirmation: ChangeEmailConfirmation,

    @field:SerializedName("ForgotUserNameUserDetails")
    private val forgotUserNameUserDetails: ChangeEmailConfirmation,

    @field:SerializedName("ForgotUserNameVerifyIdentityEmail")
    private val forgotUserNameVerifyIdentityEmail: ChangeEmailConfirmation,

    @field:SerializedName("ForgotUserNameVerifyIdentitySecurityQ")
    private val forgotUserNameVerifyIdentitySecurityQ: ChangeEmailConfirmation,

    @field:SerializedName("ForgotUserNameOtp")
    private val forgotUserNameOtp: ChangeEmailConfirmation,

    @field:SerializedName("ForgotUserNameConfirmation")
    private val forgotUserNameConfirmation: ChangeEmailConfirmation,

    @field:SerializedName("Mfa –Otp")
    private val mfaOtp: ChangeEmailConfirmation,

    @field:SerializedName("Mfa –VerifyIdentity")
    private val mfaVerifyIdentity: ChangeEmailConfirmation,

    @field:SerializedName("ChangeEmailVerifyIdentity")
    private val changeEmailVerifyIdentity: ChangeEmailConfirmation,)  {
    // Returns the autoPay value directly, with no fallback or null check. Whatever deserialization
    // left in that field is what the caller receives.
    fun getAutoPay(): AdditionalCoverage {
        return autoPay
    }

    // Returns behavioralHealth the same way, without any default or check.
    fun getBehavioralHealth(): AdditionalCoverage {
        return behavioralHealth
    }

    // Checks the held values in a fixed order and returns false at the first one that differs, so
    // the work done depends on how early the first difference appears. Each check uses the nested
    // type's own equals through the != operator.
    override fun equals(other: Any?): Boolean {
        // When both sides are the same reference, this returns true at once without comparing any
        // fields, which also covers an object compared with itself.
        if (this === other) return true
        // Null and values of any other type fail this check, so equals(null) returns false. The
        // smart cast that follows is what lets the lines below read the other instance's private
        // properties.
        if (other !is DloMapJsonResponse) return false

        // Kotlin's != is null-safe here. Two nulls count as equal and a null against a value
        // counts as different, so a key that both decoded objects lack does not by itself make
        // them unequal.
        if (login != other.login) return false
        if (claimDetails != other.claimDetails) return false
        if (statementOfPayment != other.statementOfPayment) return false
        if (viewClaims != other.viewClaims) return false
        if (registrationPersonalInformation != other.registrationPersonalInformation) return false
        if (registrationVerifyIdentity != other.registrationVerifyIdentity) return false
        if (registrationCreateAccountEmailVerification != other.registrationCreateAccountEmailVerification) return false
        if (registrationCreateAccountOtp != other.registrationCreateAccountOtp) return false
        if (registrationCreateAccountCreatePassword != other.registrationCreateAccountCreatePassword) return false
        if (registrationConfirmation != other.registrationConfirmation) return false
        // The two public properties are compared in the same way as the private ones. They get no
        // special treatment even though outside code can read them.
        if (additionalCoverage != other.additionalCoverage) return false
        if (authorizations != other.authorizations) return false
        if (benefitsOverviewDental != other.benefitsOverviewDental) return false
        if (benefitsOverviewMedical != other.benefitsOverviewMedical) return false
        if (benefitsOverviewPrescription != other.benefitsOverviewPrescription) return false
        if (benefitsOverviewVision != other.benefitsOverviewVision) return false
        if (horizonMyWayFsa != other.horizonMyWayFsa) return false
        if (horizonMyWayHsa != other.horizonMyWayHsa) return false
        if (outOfPocketExpenses != other.outOfPocketExpenses) return false
        if (referrals != other.referrals) return false
        if (treatmentCostEstimator != other.treatmentCostEstimator) return false
        if (whatSCoveredDental != other.whatSCoveredDental) return false
        if (whatSCoveredMedical != other.whatSCoveredMedical) return false
        if (whatSCoveredPrescription != other.whatSCoveredPrescription) return false
        if (forgotPasswordVerifyIdentity != other.forgotPasswordVerifyIdentity) return false
        if (forgotPasswordVerifiedUser != other.forgotPasswordVerifiedUser) return false
        if (forgotPasswordLegacyUser != other.forgotPasswordLegacyUser) return false
        if (forgotPasswordConfirmation != other.forgotPasswordConfirmation) return false
        if (forgotUserNameUserDetails != other.forgotUserNameUserDetails) return false
        if (forgotUserNameVerifyIdentityEmail != other.forgotUserNameVerifyIdentityEmail) return false
        if (forgotUserNameVerifyIdentitySecurityQ != other.forgotUserNameVerifyIdentitySecurityQ) return false
        if (forgotUserNameOtp != other.forgotUserNameOtp) return false
        if (forgotUserNameConfirmation != other.forgotUserNameConfirmation) return false
        if (mfaOtp != other.mfaOtp) return false
        if (mfaVerifyIdentity != other.mfaVerifyIdentity) return false
        if (changeEmailVerifyIdentity != other.changeEmailVerifyIdentity) return false
        if (changeEmailVerifiedUser != other.changeEmailVerifiedUser) return false
        if (changeEmailConfirmation != other.changeEmailConfirmation) return false
        if (changeMfaStatusVerifyIdentity != other.changeMfaStatusVerifyIdentity) return false
        if (changeMfaStatusVerifiedUser != other.changeMfaStatusVerifiedUser) return false
        if (changeMfaStatusConfirmation != other.changeMfaStatusConfirmation) return false
        if (changeMobileVerifyIdentity != other.changeMobileVerifyIdentity) return false
        if (changeMobileVerifiedUser != other.changeMobileVerifiedUser) return false
        if (changeMobileConfirmation != other.changeMobileConfirmation) return false
        if (changeOtherNumVerifiedUser != other.changeOtherNumVerifiedUser) return false
        if (changeOtherNumConfirmation != other.changeOtherNumConfirmation) return false
        if (changePasswordVerifyIdentity != other.changePasswordVerifyIdentity) return false
        if (changePasswordVerifiedUser != other.changePasswordVerifiedUser) return false
        if (changePasswordConfirmation != other.changePasswordConfirmation) return false
        // This is the value returned by getBehavioralHealth. Two instances that pass this check
        // therefore give equal results from that getter.
        if (behavioralHealth != other.behavioralHealth) return false
        if (callUs != other.callUs) return false
        if (emailUsMessageDetail != other.emailUsMessageDetail) return false
        if (emailUsMessages != other.emailUsMessages) return false
        if (emailUsNewMessage != other.emailUsNewMessage) return false
        if (faqDetail != other.faqDetail) return false
        if (faqs != other.faqs) return false
        if (glossary != other.glossary) return false
        if (portalNotificationPopup != other.portalNotificationPopup) return false
        if (portalNotifications != other.portalNotifications) return false
        if (profileSettingPersonalInfo != other.profileSettingPersonalInfo) return false
        if (rxExpressScripts != other.rxExpressScripts) return false
        if (rxFindMedicines != other.rxFindMedicines) return false
        if (rxHomeDelivery != other.rxHomeDelivery) return false
        if (rxOptumRx != other.rxOptumRx) return false
        if (rxPharmacyBenefits != other.rxPharmacyBenefits) return false
        if (rxSaveOnMedicines != other.rxSaveOnMedicines) return false
        if (treatmentCostEstimatorSapphire != other.treatmentCostEstimatorSapphire) return false
        if (webBanner != other.webBanner) return false
        if (mfaToggleUserDetails != other.mfaToggleUserDetails) return false
        if (mfaToggleVerifyIdentity != other.mfaToggleVerifyIdentity) return false
        if (mfaToggleOtp != other.mfaToggleOtp) return false
        if (mfaToggleConfirmation != other.mfaToggleConfirmation) return false
        if (resetPasswordVerifyIdentity != other.resetPasswordVerifyIdentity) return false
        if (resetPasswordVerifiedUser != other.resetPasswordVerifiedUser) return false
        if (resetPasswordLegacyUser != other.resetPasswordLegacyUser) return false
        if (resetPasswordConfirmation != other.resetPasswordConfirmation) return false
        if (returnUserVerifyEmailDetails != other.returnUserVerifyEmailDetails) return false
        if (returnUserVerifyEmailEdit != other.returnUserVerifyEmailEdit) return false
        if (returnUserVerifyEmailOtp != other.returnUserVerifyEmailOtp) return false
        if (returnUserVerifyEmailConfirmation != other.returnUserVerifyEmailConfirmation) return false
        if (returnUserVerifyHomeDetails != other.returnUserVerifyHomeDetails) return false
        if (returnUserVerifyHomeEdit != other.returnUserVerifyHomeEdit) return false
        if (returnUserVerifyHomeConfirmation != other.returnUserVerifyHomeConfirmation) return false
        if (returnUserVerifyPhoneDetails != other.returnUserVerifyPhoneDetails) return false
        if (returnUserVerifyPhoneEdit != other.returnUserVerifyPhoneEdit) return false
        if (returnUserVerifyPhoneOtp != other.returnUserVerifyPhoneOtp) return false
        if (returnUserVerifyPhoneConfirmation != other.returnUserVerifyPhoneConfirmation) return false
        // This is the value returned by getAutoPay, compared with the same null-safe != as every
        // other line.
        if (autoPay != other.autoPay) return false
        if (billing != other.billing) return false
        if (chat != other.chat) return false
        if (claimSubmission != other.claimSubmission) return false
        if (dashboard != other.dashboard) return false
        if (doctorHospitalFinder != other.doctorHospitalFinder) return false
        if (documentCenter != other.documentCenter) return false
        if (feedback != other.feedback) return false
        if (findMedicines != other.findMedicines) return false
        if (homeDelivery != other.homeDelivery) return false
        if (idCardsDental != other.idCardsDental) return false
        if (idCardsMedical != other.idCardsMedical) return false
        if (makeAPayment != other.makeAPayment) return false
        if (paymentHistory != other.paymentHistory) return false
        if (pharmacyBenefits != other.pharmacyBenefits) return false
        if (saveOnMedicines != other.saveOnMedicines) return false
        if (wallet != other.wallet) return false
        if (wellness2NdMd != other.wellness2NdMd) return false
        if (wellnessHealthAssessment != other.wellnessHealthAssessment) return false
        if (wellnessHealthResources != other.wellnessHealthResources) return false
        if (wellnessLivongo != other.wellnessLivongo) return false
        if (wellnessMaternityProgram != other.wellnessMaternityProgram) return false
        if (wellnessMyHealthManager != other.wellnessMyHealthManager) return false
        if (wellnessNJWellRetireeWellness != other.wellnessNJWellRetireeWellness) return false
        if (wellnessSavingsBalanceLiving != other.wellnessSavingsBalanceLiving) return false
        if (wellnessSolera != other.wellnessSolera) return false
        if (wellnessWinFertility != other.wellnessWinFertility) return false
        // The comparisons continue to the end of the list in the same first-mismatch order. The
        // order affects only how soon a difference is found, never the result.
        if (disclaimer != other.disclaimer) return false
        if (onlinePrivacyCenter != other.onlinePrivacyCenter) return false
        if (onlineTermsConditions != other.onlineTermsConditions) return false
        if (claimSubmissionGuidance != other.claimSubmissionGuidance) return false
        if (claimSubmissionUploadConfirmation != other.claimSubmissionUploadConfirmation) return false
        if (claimSubmissionUploadDocs != other.claimSubmissionUploadDocs) return false

        // Execution reaches this line only when no compared pair differed. For example, two
        // instances whose nested values all compare equal field by field end here with true, while
        // a difference only in the last checked value still returns false on the line above.
        return true
    }

}
