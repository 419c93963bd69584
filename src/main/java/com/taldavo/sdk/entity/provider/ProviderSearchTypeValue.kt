package com.taldavo.sdk.entity.provider

import androidx.annotation.StringDef

/**
 * Strings constants representing provider search types.
 *
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ProviderSearchTypeValue.AVAILABLE_NOW, ProviderSearchTypeValue.FIND_FIRST_AVAILABLE, ProviderSearchTypeValue.DIRECT, ProviderSearchTypeValue.MOST_AVAILABLE)
annotation class ProviderSearchTypeValue {

    companion object {

        /**
         * A provider search requesting providers that are currently available.
         */
        const val AVAILABLE_NOW = "AVAILABLE_NOW"

        /**
         * A provider search requesting the first provider available.
         */
        const val FIND_FIRST_AVAILABLE = "ASK_ME"

        /**
         * A provider search requesting a direct provider.
         */
        const val DIRECT = "DIRECT"

        /**
         * A provider search requesting providers that are currently available, sorted by availability.
         */
        const val MOST_AVAILABLE = "MOST_AVAILABLE"
    }
}
