/*
 * Limits annotated strings, such as TwoFactorAuthentication.configuration, to the three lowercase
 * constants below.
 */
package com.taldavo.sdk.entity.authentication

import androidx.annotation.StringDef

@StringDef(
    TwoFactorAuthConfiguration.DISABLED,
    TwoFactorAuthConfiguration.REQUIRED,
    TwoFactorAuthConfiguration.OPTIONAL
)
/**
 * Source retention means lint checks values at build time; nothing validates them at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class TwoFactorAuthConfiguration {
    public companion object {
        public const val DISABLED: String = "disabled"
        public const val REQUIRED: String = "required"
        public const val OPTIONAL: String = "optional"
    }
}
