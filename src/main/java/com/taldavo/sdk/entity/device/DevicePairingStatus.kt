package com.taldavo.sdk.entity.device

import com.taldavo.sdk.entity.SDKEntity

/**
 * The pairing status of a device.
 */
interface DevicePairingStatus : SDKEntity {
    /**
     * @return The pairing status
     * @see [DevicePairingStatusType]
     */
    @DevicePairingStatusType
    val devicePairingStatus: String?

    /**
     * @return True if the device associated with this device pairing is currently online, False otherwise
     */
    val isDeviceOnline: Boolean
}
