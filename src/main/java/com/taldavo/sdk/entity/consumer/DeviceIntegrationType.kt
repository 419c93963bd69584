/*
 * Limits annotated strings, such as DeviceIntegration.type, to the single TYTO constant, checked
 * by lint only.
 */
package com.taldavo.sdk.entity.consumer

import androidx.annotation.StringDef

@StringDef(DeviceIntegrationType.TYTO)
@Retention(AnnotationRetention.SOURCE)
public annotation class DeviceIntegrationType {
    public companion object {
        public const val TYTO: String = "TYTO"
    }
}
