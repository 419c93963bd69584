/*
 * Restricts an annotated String to the one constant TYTO, with source retention so only lint
 * checks it.
 */
package com.taldavo.sdk.entity.device

import androidx.annotation.StringDef
import com.taldavo.sdk.entity.device.DeviceType.Companion.TYTO

/**
 * The device type.
 */
@StringDef(
    TYTO
)
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceType {

    /**
     * @suppress
     */
    companion object {
        const val TYTO: String = "TYTO"
    }
}
