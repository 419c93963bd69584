package com.taldavo.sdk.entity

/**
 * The interface for an SDK entity that has a name (i.e. languages, genders, countries, etc.)
 */
interface NamedSDKEntity : SDKEntity {
    /**
     * The name of the item.
     * @return the name.
     */
    val name: String
}
