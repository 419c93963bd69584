/*
 * Limits annotated strings, such as BaseConsumerUpdate.gender, to the three uppercase constants;
 * lint checks this at build time only.
 */
package com.taldavo.sdk.entity.consumer

import androidx.annotation.StringDef

@StringDef(Gender.MALE, Gender.FEMALE, Gender.UNKNOWN)
@Retention(AnnotationRetention.SOURCE)
public annotation class Gender {
    public companion object {
        public const val MALE: String = "MALE"
        public const val FEMALE: String = "FEMALE"
        public const val UNKNOWN: String = "UNKNOWN"
    }
}
