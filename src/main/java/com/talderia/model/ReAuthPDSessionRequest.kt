/*
 * Pairs a user id with a one-time token, both mutable and non-null.
 */
package com.talderia.model

data class ReAuthPDSessionRequest(
    var userId: String,
    var oneTimeToken: String
)
