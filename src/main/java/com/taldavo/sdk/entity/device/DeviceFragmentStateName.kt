/*
 * Defines a source-retained string annotation whose only allowed values are the seven constants in
 * its companion, so Android lint can flag a String annotated with it that is given any other
 * value.
 */
package com.taldavo.sdk.entity.device

import androidx.annotation.StringDef
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.CLEAR_BACK_STACK
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.ERROR_MESSAGE
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.NETWORK_INPUT
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.POP_BACK_STACK
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.QR_CODE
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.STATUS
import com.taldavo.sdk.entity.device.DeviceFragmentStateName.Companion.SUMMARY

/**
 * For use when communicating between device fragments.
 */
@StringDef(
    ERROR_MESSAGE, NETWORK_INPUT, QR_CODE, STATUS, SUMMARY, POP_BACK_STACK, CLEAR_BACK_STACK
)
/**
 * With SOURCE retention the annotation is dropped at compile time, so nothing can check it by
 * reflection at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceFragmentStateName {

    /**
     * @suppress
     */
    companion object {
        /**
         * Each constant's value is spelled the same as its name.
         */
        const val ERROR_MESSAGE: String = "ERROR_MESSAGE"

        const val NETWORK_INPUT: String = "NETWORK_INPUT"

        const val QR_CODE: String = "QR_CODE"

        const val STATUS: String = "STATUS"

        const val SUMMARY: String = "SUMMARY"

        const val POP_BACK_STACK: String = "POP_BACK_STACK"

        const val CLEAR_BACK_STACK: String = "CLEAR_BACK_STACK"
    }
}
