/*
 * Holds one parsed JSON object whose top-level keys are fixed names such as Login or ViewClaims,
 * and gives each key its own typed, read-only property so callers read entries by name rather than
 * by string lookup. Gson links each JSON key to its property through @SerializedName, so a Kotlin
 * property name can differ from the JSON spelling without changing parsing. Each entry is parsed
 * into AdditionalCoverage or ChangeEmailConfirmation, whichever type its property declares. The
 * class keeps no state beyond these values, and its hand-written toString replaces the one a data
 * class would otherwise generate.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

data class DloMapJsonResponse(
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
) {
    // Builds the text by joining one "name=value, " piece per entry in the fixed order listed
    // here, with the last piece closing the string with ")" instead of a comma. Each $name calls
    // that value's own toString, and a value Gson left null prints as "null". For example, if
    // login prints as A and claimDetails prints as B, the result begins
    // "DloMapJsonResponse(login=A, claimDetails=B, ". A data class would normally generate this
    // method from its constructor properties. Because this version is written by hand, a property
    // added to the constructor appears here only when a matching piece is also added to this list.
    override fun toString(): String =
        "DloMapJsonResponse(" +
            "login=$login, " +
            "claimDetails=$claimDetails, " +
            "statementOfPayment=$statementOfPayment, " +
            "viewClaims=$viewClaims, " +
            "registrationPersonalInformation=$registrationPersonalInformation, " +
            "registrationVerifyIdentity=$registrationVerifyIdentity, " +
            "registrationCreateAccountEmailVerification=$registrationCreateAccountEmailVerification, " +
            "registrationCreateAccountOtp=$registrationCreateAccountOtp, " +
            "registrationCreateAccountCreatePassword=$registrationCreateAccountCreatePassword, " +
            "registrationConfirmation=$registrationConfirmation, " +
            "additionalCoverage=$additionalCoverage, " +
            "authorizations=$authorizations, " +
            "benefitsOverviewDental=$benefitsOverviewDental, " +
            "benefitsOverviewMedical=$benefitsOverviewMedical, " +
            "benefitsOverviewPrescription=$benefitsOverviewPrescription, " +
            "benefitsOverviewVision=$benefitsOverviewVision, " +
            "horizonMyWayFsa=$horizonMyWayFsa, " +
            "horizonMyWayHsa=$horizonMyWayHsa, " +
            "outOfPocketExpenses=$outOfPocketExpenses, " +
            "referrals=$referrals, " +
            "treatmentCostEstimator=$treatmentCostEstimator, " +
            "whatSCoveredDental=$whatSCoveredDental, " +
            "whatSCoveredMedical=$whatSCoveredMedical, " +
            "whatSCoveredPrescription=$whatSCoveredPrescription, " +
            "forgotPasswordVerifyIdentity=$forgotPasswordVerifyIdentity, " +
            "forgotPasswordVerifiedUser=$forgotPasswordVerifiedUser, " +
            "forgotPasswordLegacyUser=$forgotPasswordLegacyUser, " +
            "forgotPasswordConfirmation=$forgotPasswordConfirmation, " +
            "forgotUserNameUserDetails=$forgotUserNameUserDetails, " +
            "forgotUserNameVerifyIdentityEmail=$forgotUserNameVerifyIdentityEmail, " +
            "forgotUserNameVerifyIdentitySecurityQ=$forgotUserNameVerifyIdentitySecurityQ, " +
            "forgotUserNameOtp=$forgotUserNameOtp, " +
            "forgotUserNameConfirmation=$forgotUserNameConfirmation, " +
            "mfaOtp=$mfaOtp, " +
            "mfaVerifyIdentity=$mfaVerifyIdentity, " +
            "changeEmailVerifyIdentity=$changeEmailVerifyIdentity, " +
            "changeEmailVerifiedUser=$changeEmailVerifiedUser, " +
            "changeEmailConfirmation=$changeEmailConfirmation, " +
            "changeMfaStatusVerifyIdentity=$changeMfaStatusVerifyIdentity, " +
            "changeMfaStatusVerifiedUser=$changeMfaStatusVerifiedUser, " +
            "changeMfaStatusConfirmation=$changeMfaStatusConfirmation, " +
            "changeMobileVerifyIdentity=$changeMobileVerifyIdentity, " +
            "changeMobileVerifiedUser=$changeMobileVerifiedUser, " +
            "changeMobileConfirmation=$changeMobileConfirmation, " +
            "changeOtherNumVerifiedUser=$changeOtherNumVerifiedUser, " +
            "changeOtherNumConfirmation=$changeOtherNumConfirmation, " +
            "changePasswordVerifyIdentity=$changePasswordVerifyIdentity, " +
            "changePasswordVerifiedUser=$changePasswordVerifiedUser, " +
            "changePasswordConfirmation=$changePasswordConfirmation, " +
            "behavioralHealth=$behavioralHealth, " +
            "callUs=$callUs, " +
            "emailUsMessageDetail=$emailUsMessageDetail, " +
            "emailUsMessages=$emailUsMessages, " +
            "emailUsNewMessage=$emailUsNewMessage, " +
            "faqDetail=$faqDetail, " +
            "faqs=$faqs, " +
            "glossary=$glossary, " +
            "portalNotificationPopup=$portalNotificationPopup, " +
            "portalNotifications=$portalNotifications, " +
            "profileSettingPersonalInfo=$profileSettingPersonalInfo, " +
            "rxExpressScripts=$rxExpressScripts, " +
            "rxFindMedicines=$rxFindMedicines, " +
            "rxHomeDelivery=$rxHomeDelivery, " +
            "rxOptumRx=$rxOptumRx, " +
            "rxPharmacyBenefits=$rxPharmacyBenefits, " +
            "rxSaveOnMedicines=$rxSaveOnMedicines, " +
            "treatmentCostEstimatorSapphire=$treatmentCostEstimatorSapphire, " +
            "webBanner=$webBanner, " +
            "mfaToggleUserDetails=$mfaToggleUserDetails, " +
            "mfaToggleVerifyIdentity=$mfaToggleVerifyIdentity, " +
            "mfaToggleOtp=$mfaToggleOtp, " +
            "mfaToggleConfirmation=$mfaToggleConfirmation, " +
            "resetPasswordVerifyIdentity=$resetPasswordVerifyIdentity, " +
            "resetPasswordVerifiedUser=$resetPasswordVerifiedUser, " +
            "resetPasswordLegacyUser=$resetPasswordLegacyUser, " +
            "resetPasswordConfirmation=$resetPasswordConfirmation, " +
            "returnUserVerifyEmailDetails=$returnUserVerifyEmailDetails, " +
            "returnUserVerifyEmailEdit=$returnUserVerifyEmailEdit, " +
            "returnUserVerifyEmailOtp=$returnUserVerifyEmailOtp, " +
            "returnUserVerifyEmailConfirmation=$returnUserVerifyEmailConfirmation, " +
            "returnUserVerifyHomeDetails=$returnUserVerifyHomeDetails, " +
            "returnUserVerifyHomeEdit=$returnUserVerifyHomeEdit, " +
            "returnUserVerifyHomeConfirmation=$returnUserVerifyHomeConfirmation, " +
            "returnUserVerifyPhoneDetails=$returnUserVerifyPhoneDetails, " +
            "returnUserVerifyPhoneEdit=$returnUserVerifyPhoneEdit, " +
            "returnUserVerifyPhoneOtp=$returnUserVerifyPhoneOtp, " +
            "returnUserVerifyPhoneConfirmation=$returnUserVerifyPhoneConfirmation, " +
            "autoPay=$autoPay, " +
            "billing=$billing, " +
            "chat=$chat, " +
            "claimSubmission=$claimSubmission, " +
            "dashboard=$dashboard, " +
            "doctorHospitalFinder=$doctorHospitalFinder, " +
            "documentCenter=$documentCenter, " +
            "feedback=$feedback, " +
            "findMedicines=$findMedicines, " +
            "homeDelivery=$homeDelivery, " +
            "idCardsDental=$idCardsDental, " +
            "idCardsMedical=$idCardsMedical, " +
            "makeAPayment=$makeAPayment, " +
            "paymentHistory=$paymentHistory, " +
            "pharmacyBenefits=$pharmacyBenefits, " +
            "saveOnMedicines=$saveOnMedicines, " +
            "wallet=$wallet, " +
            "wellness2NdMd=$wellness2NdMd, " +
            "wellnessHealthAssessment=$wellnessHealthAssessment, " +
            "wellnessHealthResources=$wellnessHealthResources, " +
            "wellnessLivongo=$wellnessLivongo, " +
            "wellnessMaternityProgram=$wellnessMaternityProgram, " +
            "wellnessMyHealthManager=$wellnessMyHealthManager, " +
            "wellnessNJWellRetireeWellness=$wellnessNJWellRetireeWellness, " +
            "wellnessSavingsBalanceLiving=$wellnessSavingsBalanceLiving, " +
            "wellnessSolera=$wellnessSolera, " +
            "wellnessWinFertility=$wellnessWinFertility, " +
            "disclaimer=$disclaimer, " +
            "onlinePrivacyCenter=$onlinePrivacyCenter, " +
            "onlineTermsConditions=$onlineTermsConditions, " +
            "claimSubmissionGuidance=$claimSubmissionGuidance, " +
            "claimSubmissionUploadConfirmation=$claimSubmissionUploadConfirmation, " +
            "claimSubmissionUploadDocs=$claimSubmissionUploadDocs)"
}
