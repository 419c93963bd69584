/*
 * Builds the body of a consumer update request for Gson. Typed values set through address,
 * currentLocationState and currentLocationCountry are @Transient; their setters copy them into
 * flat private string fields, and only those fields are serialized. The constructors copy the
 * middle name from an existing consumer and the client key from the SDK instance. getFieldValues
 * maps field names to paths in the server's consumer details.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.State
import com.taldavo.sdk.entity.consumer.AbsConsumerUpdate
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.internal.AWSDKImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale
import java.util.TimeZone

/**
 * Models a request to update a consumer.
 */
abstract class AbsConsumerUpdateImpl : BaseConsumerUpdateImpl, AbsConsumerUpdate {
  @SerializedName("preferredLocale")
  override var preferredLocale: Locale? = null

  @SerializedName("timeZone")
  @Expose
  private var timeZoneId: String? = null

  override val timeZone: TimeZone?
    get() = timeZoneId?.let { TimeZone.getTimeZone(it) }

  constructor(consumer: Consumer?, protectedFields: Set<String>?, awsdk: AWSDKImpl) : super(consumer, protectedFields) {
    // Only the middle name is copied here; the client key is set even without a consumer.
    if (consumer != null) {
      middleName = consumer.middleName
    }
    clientKey = awsdk.clientKey
  }

  override fun setTimeZone(timeZone: TimeZone) {
    timeZoneId = timeZone.id
  }

  constructor(awsdk: AWSDKImpl) : this(null, null, awsdk)

  /**
   * This leaves clientKey null, unlike the other constructors.
   */
  constructor() : super()

  @SerializedName("middleInitial")
  @Expose
  override var middleName: String? = null

  @Transient
  override var address: Address? = null
    set(value) {
      field = value
      address1 = value?.address1
      address2 = value?.address2
      city = value?.city
      // A null state or country keeps the earlier code, so clearing the address with null resets
      // address1, address2, city and zipCode but not addressState or addressCountry.
      value?.state?.let { addressState = it.code }
      value?.country?.let { addressCountry = it.code }
      zipCode = value?.zipCode
    }

  @Transient
  override var currentLocationState: State? = null
    set(value) {
      field = value
      // Setting null clears the serialized code too.
      currentLocationStateCode = value?.code
    }
  @Transient
  override var currentLocationCountry: Country? = null
    set(value) {
      field = value
      currentLocationCountryCode = value?.code
    }

  @SerializedName("sdkUserAuthKey")
  @Expose
  override var consumerAuthKey: String? = null

  @SerializedName("email")
  @Expose
  override var email: String? = null

  @SerializedName("password")
  @Expose
  override var password: String? = null

  @SerializedName("currentLocationState")
  @Expose
  private var currentLocationStateCode: String? = null

  @SerializedName("currentLocationCountry")
  @Expose
  private var currentLocationCountryCode: String? = null

  @SerializedName("phoneNumber")
  @Expose
  override var phone: String? = null

  @SerializedName("patientMrnId")
  @Expose
  override var patientMrnId: String? = null

  @SerializedName("address1")
  @Expose
  private var address1: String? = null

  @SerializedName("address2")
  @Expose
  private var address2: String? = null

  @SerializedName("city")
  @Expose
  private var city: String? = null

  @SerializedName("zipCode")
  @Expose
  private var zipCode: String? = null

  @SerializedName("addressState")
  @Expose
  private var addressState: String? = null

  @SerializedName("addressCountry")
  @Expose
  private var addressCountry: String? = null

  @SerializedName("sdkApiKey")
  @Expose
  private var clientKey: String? = null

  /**
   * This returns the shared companion map, the same object for every instance.
   */
  override fun getFieldValues(): Map<String, String> = fieldMapping

  override var middleInitial: String?
    get() {
      return firstCharacter(middleName)
    }
    set(value) {
      // The whole value is stored, so a full name given here is sent unchanged under
      // "middleInitial".
      middleName = value
    }

  companion object {
    /**
     * "gender" appears twice, and in hashMapOf the later pair wins, so it maps to
     * "genderIdentity". "biologicalSex" takes over "details.gender".
     */
    private val fieldMapping = hashMapOf(
      "email" to "details.emailAddress",
      "phone" to "details.phoneNumber",
      "middleInitial" to "details.middleInitial",
      "middleName" to "details.middleName",
      "firstName" to "details.firstName",
      "lastName" to "details.lastName",
      "gender" to "details.gender",
      "dob" to "details.birthDate",
      "address1" to "details.primaryAddress.address1",
      "address2" to "details.primaryAddress.address2",
      "city" to "details.primaryAddress.city",
      "state" to "details.primaryAddress.state",
      "zipCode" to "details.primaryAddress.zipCode",
      "gender" to "genderIdentity",
      "biologicalSex" to "details.gender"
    )
  }
}
