/*
 * Limits annotated strings, such as TwoFactorAuthentication.requiredAction, to the three uppercase
 * action constants below.
 */
package com.taldavo.sdk.entity.authentication

import androidx.annotation.StringDef

/**
 * Lint flags any other string assigned where this annotation applies.
 */
@StringDef(TwoFactorAuthRequiredAction.LOGIN, TwoFactorAuthRequiredAction.SETUP, TwoFactorAuthRequiredAction.NONE)
@Retention(AnnotationRetention.SOURCE)
public annotation class TwoFactorAuthRequiredAction {
    public companion object {
        public const val LOGIN: String = "LOGIN"
        public const val SETUP: String = "SETUP"
        public const val NONE: String = "NONE"
    }
}
