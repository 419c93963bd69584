/*
 * Holds the device integration Gson builds from the "deviceIntegration" key of a response body,
 * and getData returns it, null if the key was absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.DeviceIntegrationImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DeviceIntegrationWrapper : LinkedResource<DeviceIntegrationImpl?>() {

    @Expose
    @SerializedName("deviceIntegration")
    private var deviceIntegration: DeviceIntegrationImpl? = null

    public override fun getData(): DeviceIntegrationImpl? {
        return deviceIntegration
    }
}
