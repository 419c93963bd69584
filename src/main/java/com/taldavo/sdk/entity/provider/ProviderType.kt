package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * A type (specialty) of provider.
 */
interface ProviderType : NamedSDKEntity
