/*
 * Collects the values needed to complete an enrollment: the current username and password from the
 * constructor, then optional new credentials, an API key, device details, the app version and
 * location codes set afterwards. Gson maps each annotated field to the key named in
 * @SerializedName, and @Expose marks the fields that are included when Gson is configured to
 * require it. Each optional field stays null until its setter runs. The @Transient state and
 * country objects keep the full location values beside the code strings that are serialized, and
 * Gson skips them by default.
 */
package com.taldavo.sdk.internal.entity.enrollment

import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.State
import com.taldavo.sdk.entity.enrollment.CompleteEnrollment
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class CompleteEnrollmentImpl(
    @Expose @SerializedName("username") private val username: String,
    @Expose @SerializedName("password") private val password: String
) : AbsParcelableEntity(), CompleteEnrollment {
    @Expose
    @SerializedName("sdkApiKey")
    private var sdkApiKey: String? = null
    @Expose
    @SerializedName("newUsername")
    private var newUsername: String? = null
    @Expose
    @SerializedName("newPassword")
    private var newPassword: String? = null
    @Expose
    @SerializedName("deviceToken")
    private var deviceToken: String? = null
    @Expose
    @SerializedName("deviceModel")
    private var deviceModel: String? = null
    @Expose
    @SerializedName("deviceOs")
    private var deviceOs: String? = null
    @Expose
    @SerializedName("deviceName")
    private var deviceName: String? = null
    @Expose
    @SerializedName("currentLocationState")
    private var currentLocationState: String? = null
    @Expose
    @SerializedName("currentLocationCountry")
    private var currentLocationCountry: String? = null
    @Transient
    private var state: State? = null
    @Transient
    private var country: Country? = null

    /**
     * sdkApiKey, the device details and appVersion have setters outside the CompleteEnrollment
     * interface, so callers holding only the interface type cannot set them.
     */
    fun setSdkApiKey(sdkApiKey: String?) {
        this.sdkApiKey = sdkApiKey
    }

    override fun setNewUsername(newUsername: String) {
        this.newUsername = newUsername
    }

    override fun setNewPassword(newPassword: String) {
        this.newPassword = newPassword
    }

    fun setDeviceToken(deviceToken: String?) {
        this.deviceToken = deviceToken
    }

    fun setDeviceModel(deviceModel: String?) {
        this.deviceModel = deviceModel
    }

    fun setDeviceOs(deviceOs: String?) {
        this.deviceOs = deviceOs
    }

    @Expose
    @SerializedName("appVersion")
    private var appVersion: String? = null

    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
    }

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }

    /**
     * Keeps the State object and copies its code into the serialized field; unlike the country
     * setter, this one takes a non-null value.
     */
    override fun setCurrentLocationState(state: State) {
        this.state = state
        this.currentLocationState = state.code
    }

    /**
     * A null country clears both the object and the serialized code, because country?.code yields
     * null.
     */
    override fun setCurrentLocationCountry(country: Country?) {
        this.country = country
        this.currentLocationCountry = country?.code
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(CompleteEnrollmentImpl::class.java)
    }
}
