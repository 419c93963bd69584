/*
 * Turns one JSON object, whose top-level keys include ClaimDetails, Billing and Dashboard, into a
 * single immutable Gson model. Gson reads the value of each key named in a @SerializedName
 * annotation into the matching property. The key must match exactly, including case, and Gson
 * skips any key that is not listed. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor. Gson builds the object through it, and a key missing from the input
 * keeps its default instance instead of being left unset.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

/**
 * Holds 38 properties of two value types. The 15 properties whose keys are
 * ForgotPasswordConfirmation, or start with ChangeEmail, ChangeMfaStatus, ChangeMobile,
 * ChangeOtherNum or ChangePassword, are ChangeEmailConfirmation, and the other 23 are
 * AdditionalCoverage. The key Doctor&HospitalFinder cannot be a Kotlin identifier, so only its
 * annotation binds it to doctorHospitalFinder. Renaming a property leaves the JSON mapping
 * unchanged, but editing an annotation string changes which key is read and written. Data-class
 * equality, hashCode and copy cover all 38 properties, and each default is a new instance per
 * object.
 */
data class DloMapJsonResponse(
    @SerializedName("ClaimDetails"                     ) val claimDetails                     : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("BenefitsOverviewDental"           ) val benefitsOverviewDental           : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("BenefitsOverviewMedical"          ) val benefitsOverviewMedical          : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("BenefitsOverviewPrescription"     ) val benefitsOverviewPrescription     : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("BenefitsOverviewVision"           ) val benefitsOverviewVision           : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("ForgotPasswordConfirmation"     ) val forgotPasswordConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeEmailVerifyIdentity"       ) val changeEmailVerifyIdentity : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeEmailVerifiedUser"       ) val changeEmailVerifiedUser : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeEmailConfirmation"       ) val changeEmailConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMfaStatusVerifyIdentity"       ) val changeMfaStatusVerifyIdentity : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMfaStatusVerifiedUser"     ) val changeMfaStatusVerifiedUser : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMfaStatusConfirmation"     ) val changeMfaStatusConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMobileVerifyIdentity"     ) val changeMobileVerifyIdentity : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMobileVerifiedUser"     ) val changeMobileVerifiedUser : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeMobileConfirmation"   ) val changeMobileConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeOtherNumVerifiedUser"        ) val changeOtherNumVerifiedUser : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangeOtherNumConfirmation"        ) val changeOtherNumConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangePasswordVerifyIdentity"  ) val changePasswordVerifyIdentity : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangePasswordVerifiedUser"  ) val changePasswordVerifiedUser : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("ChangePasswordConfirmation"  ) val changePasswordConfirmation : ChangeEmailConfirmation = ChangeEmailConfirmation(),
    @SerializedName("CallUs"                           ) val callUs                           : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("EmailUsMessageDetail"             ) val emailUsMessageDetail             : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("EmailUsMessages"                  ) val emailUsMessages                  : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("EmailUsNewMessage"                ) val emailUsNewMessage                : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("FaqDetail"                        ) val faqDetail                        : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("Faqs"                             ) val faqs                             : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("Billing"                          ) val billing                          : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("Chat"                             ) val chat                             : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("ClaimSubmission"                  ) val claimSubmission                  : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("Dashboard" ) val dashboard : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("Doctor&HospitalFinder" ) val doctorHospitalFinder : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("DocumentCenter" ) val documentCenter : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("Feedback" ) val feedback : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("FindMedicines" ) val findMedicines : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("Disclaimer" ) val disclaimer : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("ClaimSubmissionGuidance" ) val claimSubmissionGuidance : AdditionalCoverage = AdditionalCoverage(),
    @SerializedName("ClaimSubmissionUploadConfirmation"                  ) val claimSubmissionUploadConfirmation                  : AdditionalCoverage             = AdditionalCoverage(),
    @SerializedName("ClaimSubmissionUploadDocs"                  ) val claimSubmissionUploadDocs                  : AdditionalCoverage             = AdditionalCoverage(),



)
