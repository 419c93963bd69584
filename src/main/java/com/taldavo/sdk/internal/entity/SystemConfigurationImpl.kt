/*
 * Holds system-wide settings that Gson reads from a JSON payload, with each @SerializedName key
 * filling the field beneath it. Because the class has a no-argument constructor, a field keeps its
 * declared starting value when the payload leaves its key out. Callers reach the settings through
 * the SystemConfiguration overrides. These mostly return a field as is or swap a null list for an
 * empty one. For password rules they bundle thirteen fields into a new PasswordRulesImpl. The
 * companion exposes CREATOR, an EntityCreator built for this class.
 */
package com.taldavo.sdk.internal.entity

import androidx.annotation.VisibleForTesting
import com.taldavo.sdk.entity.SystemConfiguration
import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.BiologicalSex
import com.taldavo.sdk.entity.consumer.GenderIdentity
import com.taldavo.sdk.entity.enrollment.PasswordRules
import com.taldavo.sdk.internal.entity.consumer.BiologicalSexImpl
import com.taldavo.sdk.internal.entity.consumer.GenderIdentityImpl
import com.taldavo.sdk.internal.entity.enrollment.PasswordRulesImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

open class SystemConfigurationImpl : AbsSDKEntity(), SystemConfiguration {

  /**
   * Private fields such as this one have no accessor of their own; callers see them only through
   * the overrides further down, here through passwordRules.
   */
  @SerializedName("minimumNumberOfSpecialCharactersInPassword")
  @Expose
  private var minSpecialCharactersInPassword: Int = 0
  @SerializedName("passwordContainsInvalidCharactersMessage")
  @Expose
  private var passwordContainsInvalidCharactersMessage: String? = null
  @SerializedName("passwordMustContainLetters")
  @Expose
  private var passwordMustContainLetters: Boolean = false
  @SerializedName("passwordMustContainNumbers")
  @Expose
  private var passwordMustContainNumbers: Boolean = false
  @SerializedName("passwordRegularExpression")
  @Expose
  private var passwordRegularExpression: String? = null
  @SerializedName("passwordRequiresLettersMessage")
  @Expose
  private var passwordRequiresLettersMessage: String? = null
  @SerializedName("passwordRequiresNumbersMessage")
  @Expose
  private var passwordRequiresNumbersMessage: String? = null
  @SerializedName("passwordRequiresSpecialCharactersMessage")
  @Expose
  private var passwordRequiresSpecialCharactersMessage: String? = null
  @SerializedName("passwordTooLongMessage")
  @Expose
  private var passwordTooLongMessage: String? = null
  @SerializedName("passwordTooShortMessage")
  @Expose
  private var passwordTooShortMessage: String? = null
  @SerializedName("specialCharacterSetAllowedInPassword")
  @Expose
  private var specialCharacterSetAllowedInPassword: String? = null
  @SerializedName("dependentLinkingEnabled")
  @Expose
  private var dependentLinkingEnabled: Boolean = false
  @SerializedName("speedPassActive")
  @Expose
  private var speedPassActive: Boolean = false
  /**
   * Declared with the concrete VisitModalityImpl so Gson knows which class to build for each
   * element, since it cannot build an interface; availableModalities hands the set out under the
   * interface type.
   */
  @SerializedName("availableModalities")
  @Expose
  private var modalities: Set<VisitModalityImpl>? = null
  @SerializedName("electronicFaxEnabled")
  @Expose
  private var electronicFaxEnabled: Boolean = false
  /**
   * Overriding vals like this one are backed by a field, so the getter returns whatever Gson wrote
   * there and false only when the key is absent.
   */
  @SerializedName("showOptionToSendVisitSummary")
  @Expose
  override val showOptionToSendVisitSummary: Boolean = false
  @SerializedName("formattedCustomerSupportPhone")
  @Expose
  private var formattedCustomerSupportPhone: String? = null
  /**
   * The JSON key is singular but holds a list. With the setter private, Gson's reflective write is
   * the only outside way to fill it. It is public but not an override, so only code holding
   * SystemConfigurationImpl can read it.
   */
  @SerializedName("turnServerConfiguration")
  @Expose
  var turnServerConfigurations: List<TurnServerConfiguration>? = null
    private set
  /**
   * Not part of the interface, so only code holding the impl type can read it; stays 0 when the
   * payload omits the key.
   */
  @SerializedName("maxMobileVideoBandwidthKbps")
  @Expose
  val maxMobileVideoBandwidthKbps: Int = 0
  @SerializedName("genderSupportEnabled")
  @Expose
  private var genderSupportEnabled: Boolean = false
  @SerializedName("genderIdentities")
  @Expose
  private var genderIdentityImpls: List<GenderIdentityImpl>? = null
  @SerializedName("biologicalSexes")
  @Expose
  private var biologicalSexImpls: List<BiologicalSexImpl>? = null
  @SerializedName("twoFactorAuth")
  @Expose
  private var twoFactorAuth: String? = null
  @SerializedName("iceWebTimeoutSeconds")
  @Expose
  val iceWebTimeoutSeconds: Int = 0
  @SerializedName("minHeightMinorMeasurement")
  @Expose
  override var minHeightMinorMeasurement: Int = 0
    @VisibleForTesting
    set
  @SerializedName("memberMiddleInitialCollected")
  @Expose
  private var memberMiddleInitialCollected: Boolean = false
  @SerializedName("heightMeasurementTotalMustBeGreaterThan")
  @Expose
  override var heightMeasurementTotalMustBeGreaterThan: Int = 0
    @VisibleForTesting
    set
  @SerializedName("memberAddressRequired")
  @Expose
  private var memberAddressRequired: Boolean = false
  @SerializedName("memberHealthInsuranceCollected")
  @Expose
  private var memberHealthInsuranceCollected: Boolean = false
  @SerializedName("serviceKeyCollected")
  @Expose
  private var serviceKeyCollected: Boolean = false
  @SerializedName("minWeightMinorMeasurement")
  @Expose
  override var minWeightMinorMeasurement: Int = 0
    @VisibleForTesting
    set
  /**
   * Null when the key is missing or null in the payload; attachmentExtensionRejectList turns that
   * into an empty list.
   */
  @SerializedName("extensionBlacklist")
  @Expose
  private var extensionBlacklist: List<String>? = null
  @SerializedName("minTemperatureMeasurement")
  @Expose
  override val minTemperatureMeasurement: Int = 0
  @SerializedName("secureMessageAttachmentMaxSizeKB")
  @Expose
  override val secureMessageAttachmentMaxSizeKB: Int = 0
  @SerializedName("passwordResetExpirationTime")
  @Expose
  private var passwordResetExpirationTime: Int = 0
  @SerializedName("minSystolicMeasurement")
  @Expose
  override val minSystolicMeasurement: Int = 0
  @SerializedName("scheduledEngagementMarginMs")
  @Expose
  private var scheduledEngagementMarginMs: Int = 0
  @SerializedName("multipleVideoParticipantsEnabled")
  @Expose
  private var multipleVideoParticipantsEnabled: Boolean = false
  @SerializedName("minDiastolicMeasurement")
  @Expose
  override val minDiastolicMeasurement: Int = 0
  @SerializedName("maxVideoInvites")
  @Expose
  override val maxVideoInvites: Int = 0
  @SerializedName("showProviderRating")
  @Expose
  override val showProviderRating: Boolean = false
  @SerializedName("minPulseMeasurement")
  @Expose
  override val minPulseMeasurement: Int = 0
  @SerializedName("supportsBackgroundedHeartbeat")
  @Expose
  override val supportsBackgroundedHeartbeat: Boolean = false
  @get:Suppress("PrivatePropertyName")
  @SerializedName("endVisitRatingsOptional")
  @Expose
  override val endVisitRatingsOptional: Boolean = false
  @SerializedName("weightMeasurementTotalMustBeGreaterThan")
  @Expose
  override var weightMeasurementTotalMustBeGreaterThan: Int = 0
    @VisibleForTesting
    set
  /**
   * Public and not an override, so it is reachable only through SystemConfigurationImpl itself;
   * null when absent.
   */
  @SerializedName("protectedFieldNames")
  @Expose
  val protectedFieldNames: List<String>? = null
  @get:Suppress("PrivatePropertyName")
  @SerializedName("questLabEnabled")
  @Expose
  override val questLabEnabled: Boolean = false
  @SerializedName("supportedLocales")
  @Expose
  private var supportedLocales: List<String>? = null
  @get:Suppress("PrivatePropertyName")
  @SerializedName("questEverEnabled")
  @Expose
  override val questEverEnabled: Boolean = false
  @SerializedName("mimeTypeWhitelist")
  @Expose
  private var mimeTypeWhitelist: List<String>? = null
  @get:Suppress("PrivatePropertyName")
  @SerializedName("otherTopicEnabled")
  @Expose
  override val otherTopicEnabled: Boolean = false
  @SerializedName("isMultiCountry")
  @Expose
  override val isMultiCountry: Boolean = false
  @SerializedName("cancelAppointmentEnabled")
  @Expose
  private var cancelAppointmentEnabled: Boolean = false
  @SerializedName("optionalCancelAppointmentText")
  @Expose
  override val optionalCancelAppointmentText: String? = null
  @SerializedName("appointmentReadinessEnabled")
  @Expose
  private var appointmentReadinessEnabled: Boolean = false
  @SerializedName("maxPasswordLength")
  @Expose
  private var maxPasswordLength: Int = 0
  @SerializedName("minPasswordLength")
  @Expose
  private var minPasswordLength: Int = 0
  /**
   * Starts as a non-null string, so the non-null interface type still holds when the key is
   * absent.
   */
  @SerializedName("currencyCode")
  @Expose
  override val currencyCode: String = ""
  /**
   * Falls back to "NONE" when the payload omits the key.
   */
  @SerializedName("consumerMiddleNameHandling")
  @Expose
  override val consumerMiddleNameHandling: String = "NONE"
  /**
   * These four max fields start at non-zero values (10, 11, 1500, 15) rather than 0, and those
   * values stay in force when the payload omits them. Their Int type is inferred from the literal.
   */
  @SerializedName("maxTotalHeightMeasurement")
  @Expose
  override var maxTotalHeightMeasurement = 10
    @VisibleForTesting set
  @SerializedName("maxHeightMinorMeasurement")
  @Expose
  override var maxHeightMinorMeasurement = 11
    @VisibleForTesting set
  @SerializedName("maxTotalWeightMeasurement")
  @Expose
  override var maxTotalWeightMeasurement = 1500
    @VisibleForTesting set
  @SerializedName("maxWeightMinorMeasurement")
  @Expose
  override var maxWeightMinorMeasurement = 15
    @VisibleForTesting set
  /**
   * The remaining max limits start at 1 while their min counterparts start at 0, so a pair missing
   * from the payload still has min below max.
   */
  @SerializedName("maxTemperatureMeasurement")
  @Expose
  override val maxTemperatureMeasurement: Int = 1
  @SerializedName("maxSystolicMeasurement")
  @Expose
  override val maxSystolicMeasurement: Int = 1
  @SerializedName("maxDiastolicMeasurement")
  @Expose
  override val maxDiastolicMeasurement: Int = 1
  @SerializedName("maxPulseMeasurement")
  @Expose
  override val maxPulseMeasurement: Int = 1
  override val availableModalities: Set<@JvmSuppressWildcards VisitModality>?
    get() = modalities
  override val genderIdentities: List<@JvmSuppressWildcards GenderIdentity>?
    get() = genderIdentityImpls
  override val biologicalSexes: List<@JvmSuppressWildcards BiologicalSex>?
    get() = biologicalSexImpls
  /**
   * The elvis fallback means callers can iterate without a null check; the next two getters follow
   * the same rule.
   */
  override val attachmentExtensionRejectList
    get() = extensionBlacklist ?: emptyList<String>()
  override val mimeTypeAllowedList
    get() = mimeTypeWhitelist ?: emptyList<String>()
  override val supportedLocalesAsString
    get() = supportedLocales ?: emptyList<String>()
  /**
   * Here and below, getters map a field to the interface's name and return it unchanged; nullable
   * fields such as this one stay nullable.
   */
  override val formattedCustomerSupportPhoneNumber
    get() = formattedCustomerSupportPhone
  override val isConsumerMiddleInitialCollected
    get() = memberMiddleInitialCollected
  override val isConsumerAddressRequired
    get() = memberAddressRequired
  override val isConsumerHealthInsuranceCollected
    get() = memberHealthInsuranceCollected
  override val isServiceKeyCollected
    get() = serviceKeyCollected
  override val scheduledVisitMarginMs
    get() = scheduledEngagementMarginMs
  override val isMultipleVideoParticipantsEnabled
    get() = multipleVideoParticipantsEnabled
  override val isDependentLinkingEnabled
    get() = dependentLinkingEnabled
  override val isSpeedPassEnabled
    get() = speedPassActive
  override val isElectronicFaxEnabled
    get() = electronicFaxEnabled
  override val isGenderSupportEnabled
    get() = genderSupportEnabled
  override val twoFactorAuthenticationConfiguration
    get() = twoFactorAuth
  override val isAppointmentReadinessEnabled
    get() = appointmentReadinessEnabled
  override val isCancelAppointmentEnabled
    get() = cancelAppointmentEnabled
  /**
   * Builds a fresh PasswordRulesImpl on every read, so it never returns null despite the nullable
   * type, and two reads give distinct objects. The arguments are positional and must keep the
   * order of PasswordRulesImpl's constructor. Maximum length comes before minimum: with
   * minPasswordLength 8 and maxPasswordLength 20, the call passes 20, then 8.
   */
  override val passwordRules: PasswordRules?
    get() = PasswordRulesImpl(
        maxPasswordLength,
        minPasswordLength,
        minSpecialCharactersInPassword,
        passwordMustContainLetters,
        passwordMustContainNumbers,
        specialCharacterSetAllowedInPassword,
        passwordRegularExpression,
        passwordContainsInvalidCharactersMessage,
        passwordRequiresLettersMessage,
        passwordRequiresNumbersMessage,
        passwordRequiresSpecialCharactersMessage,
        passwordTooLongMessage,
        passwordTooShortMessage
    )

  /**
   * Function form of the same-named property. It reads the same field, so both always agree. On
   * the JVM the property getter is named getEndVisitRatingsOptional, so the two do not clash.
   */
  override fun endVisitRatingsOptional() = endVisitRatingsOptional

  /**
   * Same pattern as above: each of these functions returns the field of its matching property.
   */
  override fun otherTopicEnabled() = otherTopicEnabled

  override fun showOptionToSendVisitSummary() = showOptionToSendVisitSummary

  override fun showProviderRating() = showProviderRating

  override fun supportsBackgroundedHeartbeat() = supportsBackgroundedHeartbeat

  companion object {
    @JvmField
    val CREATOR = EntityCreator(SystemConfigurationImpl::class.java)
  }

}
