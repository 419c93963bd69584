package com.taldavo.sdk.entity.provider

import androidx.annotation.StringDef

/**
 * Strings constants representing provider visibilities.
 *
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ProviderVisibility.ON_CALL, ProviderVisibility.PHONE_AVAILABLE, ProviderVisibility.PHONE_BUSY, ProviderVisibility.WEB_AVAILABLE, ProviderVisibility.WEB_BUSY, ProviderVisibility.OFFLINE)
annotation class ProviderVisibility {
    companion object {

        /**
         * A provider visibility indicating that the provider is on-call
         */
        const val ON_CALL = "ON_CALL"

        /**
         * A provider visibility indicating that the provider is available by phone.
         */
        const val PHONE_AVAILABLE = "PHONE_AVAILABLE"

        /**
         * A provider visibility indicating that the provider is busy by phone.
         */
        const val PHONE_BUSY = "PHONE_BUSY"

        /**
         * A provider visibility indicating that the provider is available by web.
         */
        const val WEB_AVAILABLE = "WEB_AVAILABLE"

        /**
         * A provider visibility indicating that the provider is busy by web.
         */
        const val WEB_BUSY = "WEB_BUSY"

        /**
         * A provider visibility indicating that the provider is offline.
         */
        const val OFFLINE = "OFFLINE"
    }
}
