/*
 * Wraps one required message code string.
 */
package com.talderia.model

data class Messages(
    val messageCode: String
)
