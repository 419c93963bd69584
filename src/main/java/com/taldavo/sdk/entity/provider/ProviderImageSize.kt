package com.taldavo.sdk.entity.provider

import androidx.annotation.StringDef

/**
 * Strings constants representing image sizes that can be requested for a provider image.
 *
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ProviderImageSize.SMALL, ProviderImageSize.TINY, ProviderImageSize.LARGE, ProviderImageSize.EXTRA_LARGE, ProviderImageSize.EXTRA_EXTRA_LARGE)
annotation class ProviderImageSize {

    companion object {

        /**
         * Used to request a small provider image.
         */
        const val SMALL = "SMALL"

        /**
         * Used to request a tiny provider image.
         */
        const val TINY = "TINY"

        /**
         * Used to request large provider image.
         */
        const val LARGE = "LARGE"

        /**
         * Used to request an extra-large provider image.
         */
        const val EXTRA_LARGE = "EXTRA_LARGE"

        /**
         * Used to request an extra-extra-large provider image.
         */
        const val EXTRA_EXTRA_LARGE = "EXTRA_EXTRA_LARGE"
    }
}
