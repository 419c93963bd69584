/*
 * Wraps one mutable, non-null user id string in a data class.
 */
package com.talderia.model

data class ReAuthRequest(
    var userId: String
)
