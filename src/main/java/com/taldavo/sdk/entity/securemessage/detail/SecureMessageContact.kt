/*
 * Describes a secure message contact by name parts and whether it accepts secure messages.
 */
package com.taldavo.sdk.entity.securemessage.detail

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 *
 * A message contact.
 *
 */
interface SecureMessageContact : NamedSDKEntity {
    /**
     * A deprecated function form of this flag is also declared below.
     */
    val acceptsSecureMessage: Boolean
    val middleInitial: String?
    val lastName: String?
    val firstName: String?

    @Deprecated("")
    fun acceptsSecureMessage(): Boolean
}
