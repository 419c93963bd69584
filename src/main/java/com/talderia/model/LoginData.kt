/*
 * Bundles username and password with subscriber, member and card IDs, all required strings.
 */
package com.talderia.model

data class LoginData(
    val userName: String, val password: String,
    val subscriberID: String, val memberID: String,
    val cardID: String
)
