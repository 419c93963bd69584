/*
 * Holds a device's pairing status text and online flag; the interface exposes both as read-only,
 * while the internal setters fill them in. The companion CREATOR is exposed as a static field
 * through @JvmField and hands this class to EntityCreator for rebuilding from a Parcel.
 */
package com.taldavo.sdk.internal.entity.device

import com.taldavo.sdk.entity.device.DevicePairingStatus
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity

internal class DevicePairingStatusImpl : AbsSDKEntity(), DevicePairingStatus {

    /**
     * Reads the private backing flag, which stays false until setDeviceOnline is called.
     */
    override val isDeviceOnline: Boolean
        get() = this.deviceOnline

    fun setDevicePairingStatus(pairingStatus: String?) {
        devicePairingStatus = pairingStatus
    }

    fun setDeviceOnline(isOnline: Boolean) {
        deviceOnline = isOnline
    }

    override var devicePairingStatus: String? = null
        private set
    private var deviceOnline: Boolean = false

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DevicePairingStatusImpl::class.java)
    }

}
