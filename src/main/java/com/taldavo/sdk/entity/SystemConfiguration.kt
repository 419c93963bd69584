package com.taldavo.sdk.entity

import com.taldavo.sdk.entity.consumer.BiologicalSex
import com.taldavo.sdk.entity.consumer.GenderIdentity
import com.taldavo.sdk.entity.enrollment.PasswordRules

/**
 * Provides system configuration enablements for this SDK.
 */
interface SystemConfiguration : SDKEntity {
    /**
     * The maximum size, in KB, of a secure message attachment
     */
    val secureMessageAttachmentMaxSizeKB: Int

    /**
     * Indicates whether the heartbeat is kept up while the app is in the background
     */
    val supportsBackgroundedHeartbeat: Boolean

    /**
     * @return whether or not the end visit survey is optional
     */
    val endVisitRatingsOptional: Boolean

    /**
     * Whether the send visit summary option showOptionToSendVisitSummary
     * should be shown in end visit survey's
     */
    val showOptionToSendVisitSummary: Boolean

    /**
     * The list of mime types supported by the server
     */
    val mimeTypeAllowedList: List<String>

    /**
     * The list of file extensions not allowed by the server
     */
    val attachmentExtensionRejectList: List<String>?

    /**
     * The visit modalities available
     */
    val availableModalities: Set<VisitModality>?

    /**
     * True if we allow other's visit topic
     */
    val otherTopicEnabled: Boolean

    /**
     * @return the upper limit of video invitations during a visit
     */
    val maxVideoInvites: Int

    /**
     * The max difference allowed between scheduled visit and the current time

     * @return the scheduled visit margin
     */
    val scheduledVisitMarginMs: Int

    /**
     * The ISO currency code (such as 'USD')
     */
    val currencyCode: String

    /**
     * @return the password rules for this partition
     */
    val passwordRules: PasswordRules?

    /**
     * Whether or not to collect consumer health insurance info
     */
    val isConsumerHealthInsuranceCollected: Boolean

    /**
     * Query if it's possible to cancel appointments other than by contacting customer support
     */
    val isCancelAppointmentEnabled: Boolean

    /**
     * text to show to consumer to inform how to cancel appointments
     */
    val optionalCancelAppointmentText: String?

    /**
     * The max value for video phone combined height measurements
     */
    var maxTotalHeightMeasurement: Int

    /**
     * The max value for minor video phone height measurements
     */
    var maxHeightMinorMeasurement: Int

    /**
     * Min value for minor video phone height measurements
     */
    var minHeightMinorMeasurement: Int

    /**
     * The value the total height measurement must be greater than
     */
    var heightMeasurementTotalMustBeGreaterThan: Int

    /**
     * The max value for minor video phone weight measurements
     */
    var maxWeightMinorMeasurement: Int

    /**
     * Min value for minor video phone weight measurements
     */
    var minWeightMinorMeasurement: Int

    /**
     * The value the total weight measurement must be greater than
     */
    var weightMeasurementTotalMustBeGreaterThan: Int

    /**
     * The max value for video phone combined weight measurements
     */
    var maxTotalWeightMeasurement: Int

    /**
     * The max value for systolic video phone measurements
     */
    val maxSystolicMeasurement: Int?

    /**
     * The min value for systolic video phone measurements
     */
    val minSystolicMeasurement: Int?

    /**
     * The max value for diastolic video phone measurements
     */
    val maxDiastolicMeasurement: Int?

    /**
     * The min value for diastolic video phone measurements
     */
    val minDiastolicMeasurement: Int?

    /**
     * The max value for pulse video phone measurements
     */
    val maxPulseMeasurement: Int?

    /**
     * The min value for pulse video phone measurements
     */
    val minPulseMeasurement: Int?

    /**
     * The max value for temperature video phone measurements
     */
    val maxTemperatureMeasurement: Int

    /**
     * The min value for temperature video phone measurements
     */
    val minTemperatureMeasurement: Int

    /**
     * Indicates if electronic fax is enabled
     */
    val isElectronicFaxEnabled: Boolean

    /**
     * The two-factor authentication configuration
     */
    val twoFactorAuthenticationConfiguration: String?

    /**
     * The supported locales, as strings
     */
    val supportedLocalesAsString: List<String>

    /**
     * How the consumer's middle name is handled
     */
    val consumerMiddleNameHandling: String

    /** True if we should display other provider ratings */
    val showProviderRating: Boolean

    /** True if we allow consumers to link dependents to their account */
    val isDependentLinkingEnabled: Boolean

    /** True if we allow consumers to specify their gender identity */
    val isGenderSupportEnabled: Boolean

    /** The list of supported gender identities between consumer and provider */
    val genderIdentities: List<GenderIdentity>?

    /** The list of biological sexes between consumer and provider */
    val biologicalSexes: List<BiologicalSex>?

    /** True if Quest Ever is enabled */
    val questEverEnabled: Boolean

    /** True if Quest Lab is enabled */
    val questLabEnabled: Boolean

    /** True if consumer's middle initial should be collected */
    val isConsumerMiddleInitialCollected: Boolean

    /** True if address is required during consumer enrollment */
    val isConsumerAddressRequired: Boolean

    /** True if appointment readiness is enabled */
    val isAppointmentReadinessEnabled: Boolean

    /** True if multiple countries are supported */
    val isMultiCountry: Boolean

    /** The formatted phone number to call customer support, if returned */
    val formattedCustomerSupportPhoneNumber: String?

    /** True if service key is collected */
    val isServiceKeyCollected: Boolean

    /** True if SpeedPass is enabled */
    val isSpeedPassEnabled: Boolean

    /**
     * True if multiple video participants are enabled
     */
    val isMultipleVideoParticipantsEnabled: Boolean

    /**
     * Is the show provider rating setting turned on in the server
     */
    fun showProviderRating(): Boolean

    /**
     * Is the option to send a visit transcript + summary turned on in the server
     */
    fun showOptionToSendVisitSummary(): Boolean

    /**
     * Indicates whether the heartbeat is kept up while the app is in the background
     */
    fun supportsBackgroundedHeartbeat(): Boolean

    /**
     * @return whether or not the end visit survey is optional
     */
    fun endVisitRatingsOptional(): Boolean

    /** True if other visit symptom entry is enabled
     */
    fun otherTopicEnabled(): Boolean
}
