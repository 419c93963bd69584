/*
 * Limits annotated strings, such as ConsumerInfo.consumerType, to HP or DTC, checked by lint at
 * build time only.
 */
package com.taldavo.sdk.entity.consumer

import androidx.annotation.StringDef

@StringDef(ConsumerType.DTC, ConsumerType.HP)
@Retention(AnnotationRetention.SOURCE)
public annotation class ConsumerType {
    public companion object {
        public const val HP: String = "HP"
        public const val DTC: String = "DTC"
    }
}
