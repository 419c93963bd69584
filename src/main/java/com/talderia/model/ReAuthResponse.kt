/*
 * Wraps one mutable one-time token string, compared by value in equality.
 */
package com.talderia.model

data class ReAuthResponse(
    var oneTimeToken: String
)
