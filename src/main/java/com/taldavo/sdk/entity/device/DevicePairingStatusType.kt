package com.taldavo.sdk.entity.device

import androidx.annotation.StringDef
import com.taldavo.sdk.entity.device.DevicePairingStatusType.Companion.NOT_PAIRED
import com.taldavo.sdk.entity.device.DevicePairingStatusType.Companion.PAIRED
import com.taldavo.sdk.entity.device.DevicePairingStatusType.Companion.PREVIOUSLY_PAIRED

/**
 * The pairing status of the associated device. The device either has not been paired, is still paired, or has been
 * previously paired and is now unpaired.
 */
@StringDef(
    PAIRED, NOT_PAIRED, PREVIOUSLY_PAIRED
)
/**
 * Checked by lint only; at runtime devicePairingStatus is a plain nullable String, so it may be
 * null or hold other values.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DevicePairingStatusType {

    /**
     * @suppress
     */
    companion object {
        const val PAIRED: String = "PAIRED"

        const val NOT_PAIRED: String = "NOT_PAIRED"

        const val PREVIOUSLY_PAIRED: String = "PREVIOUSLY_PAIRED"
    }
}
