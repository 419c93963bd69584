package com.taldavo.sdk.entity.provider

import androidx.annotation.StringDef

/**
 * A provider's gender as the server sends it: male, female or unknown.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ProviderGender.MALE, ProviderGender.FEMALE, ProviderGender.UNKNOWN)
annotation class ProviderGender {
    companion object {
        const val MALE: String = "male"
        const val FEMALE: String = "female"
        const val UNKNOWN: String = "unknown"
    }
}
