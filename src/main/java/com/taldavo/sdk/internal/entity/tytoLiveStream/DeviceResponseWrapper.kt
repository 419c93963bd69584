/*
 * Unwraps the pairing response from the JSON key deviceLiveStreamPairingResponse and returns it as
 * the linked resource's data, which is null when that key is absent.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream

import com.taldavo.sdk.internal.entity.wrapper.LinkedResource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DeviceResponseWrapper : LinkedResource<DevicePairingResponse>() {

    @Expose
    @SerializedName("deviceLiveStreamPairingResponse")
    private var deviceLiveStreamPairingResponse: DevicePairingResponse? = null

    override fun getData() = deviceLiveStreamPairingResponse
}
