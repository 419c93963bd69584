package com.taldavo.sdk.entity.device

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.SerializedName

/**
 * Device and network information for a consumer's device.
 */
class DeviceData : AbsSDKEntity() {

    /**
     * @return The device type
     * @see [DeviceType]
     */
    @DeviceType
    @SerializedName("type")
    var deviceType: String? = null

    /**
     * @return The network SSID
     */
    @SerializedName("networkSsid")
    var networkSsid: String? = null

    /**
     * @return The [Consumer]
     */
    @SerializedName("consumer")
    var consumer: Consumer? = null

    /**
     * @return The network password
     */
    @SerializedName("networkPassword")
    var networkPassword: String? = null

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<DeviceData> = AbsParcelableEntity.EntityCreator(DeviceData::class.java)
    }
}
