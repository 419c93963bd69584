/*
 * Builds the request body for the second step of two-factor authentication: phone number, opt-out
 * choice, verification code and remember-device flag, plus the API key and device fields passed up
 * to AbsAuthenticationRequestImpl. The constructor is private, so callers fill a Builder and call
 * build(), which copies the builder's fields into the constructor by position. The Builder offers
 * two styles of setter: each with* method calls the matching set* method and returns the builder
 * for chaining, while the set* methods return nothing.
 */
package com.taldavo.sdk.internal.entity.authentication

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the builder can leave values null or false; the last six are
 * plain parameters, not properties, and go straight to the parent constructor.
 */
class TwoFactorAuthenticationRequest private constructor(@SerializedName("phoneNumber")
                                @Expose
                                private var phoneNumber: String? = null,
                                                         @SerializedName("optOut")
                                @Expose
                                private var optOut: Boolean = false,
                                                         @SerializedName("verificationCode")
                                @Expose
                                private var verificationCode: String? = null,
                                                         @SerializedName("rememberThisDevice")
                                @Expose
                                private var rememberThisDevice: Boolean = false,
                                                         @SerializedName("authKey")
                                @Expose
                                private var authKey: String? = null,
                                                         @SerializedName("ldapSourceId")
                                @Expose
                                private var ldapSourceId: String? = null,
                                                         sdkApiKey: String? = null,
                                                         deviceToken: String? = null,
                                                         deviceName: String? = null,
                                                         deviceOs: String? = null,
                                                         deviceModel: String? = null,
                                                         deviceUserToken: String? = null) : AbsAuthenticationRequestImpl(sdkApiKey, deviceToken, deviceName, deviceOs, deviceModel, deviceUserToken) {

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(TwoFactorAuthenticationRequest::class.java)
    }

    // A mutable staging area: each field starts null or false and keeps the last value assigned,
    // so calling a setter twice keeps the second value, and each call to build() makes a new
    // request from the current state.
    class Builder {
        private var phoneNumber: String? = null
        private var optOut = false
        private var verificationCode: String? = null
        private var rememberThisDevice = false
        private var authKey: String? = null
        private var ldapSourceId: String? = null
        private var sdkApiKey: String? = null
        private var deviceToken: String? = null
        private var deviceUserToken: String? = null
        private var deviceName: String? = null

        /**
         * Chaining form; for example, Builder().withPhoneNumber(p).withOptOut(false).build() sets
         * two fields and leaves the rest at their defaults.
         */
        fun withSdkApiKey(sdkApiKey: String?): Builder {
            setSdkApiKey(sdkApiKey)
            return this
        }

        fun withDeviceToken(deviceToken: String?): Builder {
            setDeviceToken(deviceToken)
            return this
        }

        fun withDeviceName(deviceName: String?): Builder {
            setDeviceName(deviceName)
            return this
        }

        fun withPhoneNumber(phoneNumber: String?): Builder {
            setPhoneNumber(phoneNumber)
            return this
        }

        /**
         * optOut stays false when this is never called.
         */
        fun withOptOut(optOut: Boolean): Builder {
            setOptOut(optOut)
            return this
        }

        fun withVerificationCode(verificationCode: String?): Builder {
            setVerificationCode(verificationCode)
            return this
        }

        fun withRememberThisDevice(rememberThisDevice: Boolean): Builder {
            setRememberThisDevice(rememberThisDevice)
            return this
        }

        fun setSdkApiKey(sdkApiKey: String?) {
            this.sdkApiKey = sdkApiKey
        }

        fun setDeviceToken(deviceToken: String?) {
            this.deviceToken = deviceToken
        }

        fun setDeviceName(deviceName: String?) {
            this.deviceName = deviceName
        }

        fun setPhoneNumber(phoneNumber: String?) {
            this.phoneNumber = phoneNumber
        }

        fun setOptOut(optOut: Boolean) {
            this.optOut = optOut
        }

        fun setVerificationCode(verificationCode: String?) {
            this.verificationCode = verificationCode
        }

        fun setRememberThisDevice(rememberThisDevice: Boolean) {
            this.rememberThisDevice = rememberThisDevice
        }

        /**
         * The arguments up to deviceName are matched by position, so their order must follow the
         * constructor's; deviceUserToken is passed by name because deviceOs and deviceModel are
         * skipped and so stay null.
         */
        fun build(): TwoFactorAuthenticationRequest {
            return TwoFactorAuthenticationRequest(phoneNumber, optOut, verificationCode, rememberThisDevice, authKey, ldapSourceId,
                    sdkApiKey, deviceToken, deviceName, deviceUserToken = deviceUserToken)
        }
    }
}
