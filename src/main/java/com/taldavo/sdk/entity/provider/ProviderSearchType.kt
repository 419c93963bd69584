package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.SDKEntity

/**
 *
 * Defines a provider search type used as filters in a provider search.
 *
 *
 * See [com.taldavo.sdk.internal.entity.provider.ProviderSearchTypeImpl]
 * for implementation details.
 *
 *
 */
interface ProviderSearchType : SDKEntity {

    val label: String
    @get:ProviderSearchTypeValue
    val value: String
}
