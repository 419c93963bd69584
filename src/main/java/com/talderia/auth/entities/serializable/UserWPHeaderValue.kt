/*
 * kotlinx.serialization model wrapping one optional header value, null by default.
 */
package com.talderia.auth.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class UserWPHeaderValue(val wpHeaderValue : String? = null)
