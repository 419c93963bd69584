/*
 * Carries a device id, token, serial and network credentials as plain mutable strings, each
 * starting empty rather than null until assigned.
 */
package com.taldavo.sdk.internal.entity.device

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity

internal class QRRequestData : AbsSDKEntity() {
    var deviceId: String = ""
    var deviceToken: String = ""
    var deviceSerial: String = ""
    var networkPassword: String = ""
    var networkSsid: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(QRRequestData::class.java)
    }
}
