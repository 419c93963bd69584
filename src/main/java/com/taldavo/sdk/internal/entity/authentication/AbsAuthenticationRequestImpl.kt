package com.taldavo.sdk.internal.entity.authentication

import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Contains the data necessary to perform an authentication call
 */
/**
 * Initialize the request with the API key, device_token, and device information
 */
abstract class AbsAuthenticationRequestImpl(@SerializedName("sdkApiKey") @Expose private var sdkApiKey: String?,
                                            @SerializedName("deviceToken") @Expose private var deviceToken: String?,
                                            @SerializedName("deviceName") @Expose private var deviceName: String?,
                                            @SerializedName("deviceOs") @Expose private var deviceOs: String?,
                                            @SerializedName("deviceModel") @Expose private var deviceModel: String?,
                                            @SerializedName("deviceUserToken") @Expose private var deviceUserToken: String?) : AbsSDKEntity() {

    /**
     * Leaves every device field null; subclasses that chain to this constructor fill them later
     * through the setters below.
     */
    constructor() : this(null, null, null, null, null, null)

    /**
     * Set the device token for this request
     *
     * @param deviceToken A unique identifier for the device invoking the SDK.
     */
    fun setDeviceToken(deviceToken: String?) {
        this.deviceToken = deviceToken
    }

    /**
     * Set the user friendly name of the device
     *
     * @param deviceName A name that represents the type of device invoking the SDK
     */
    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }

    /**
     * Sets the SDK API Key.
     *
     * @param apiKey the API key
     */
    fun setSdkApiKey(apiKey: String?) {
        // Null is accepted and overwrites any key set earlier.
        sdkApiKey = apiKey
    }
}
