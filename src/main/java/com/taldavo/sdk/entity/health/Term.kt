package com.taldavo.sdk.entity.health

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Contains information about the definition of the `Term`.
 */
interface Term : NamedSDKEntity {
    /**
     * Is the ID of the `Term`.
     *
     * @return The ID of the `Term`.
     */
    val code: String

    /**
     * Provides a human-readable description of the Term.
     *
     * @return The description of the Term.
     */
    val description: String
}
