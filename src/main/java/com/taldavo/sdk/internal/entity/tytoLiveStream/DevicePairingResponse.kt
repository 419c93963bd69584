/*
 * Read-only result of a pairing request, filled from JSON, which gives the pairing code, server
 * address, pairing status and online flag through plain getters.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DevicePairingResponse : AbsParcelableEntity() {

    @Expose
    @SerializedName("pairingCode")
    private var pairingCode: String? = null

    @Expose
    @SerializedName("applicationServerUrl")
    private var applicationServerUrl: String? = null

    @Expose
    @SerializedName("devicePairingStatus")
    private var devicePairingStatus: String? = null

    /**
     * Defaults to false when the JSON omits isDeviceOnline, while the string fields default to
     * null.
     */
    @Expose
    @SerializedName("isDeviceOnline")
    private var deviceOnline: Boolean = false

    fun getApplicationServerUrl() = applicationServerUrl

    fun getPairingCode() = pairingCode

    fun getDevicePairingStatus() = devicePairingStatus

    fun isDeviceOnline() = deviceOnline

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DevicePairingResponse::class.java)
    }
}
