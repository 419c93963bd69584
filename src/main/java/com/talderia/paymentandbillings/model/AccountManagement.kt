/*
 * Pairs a nullable account id with mutable updated and visible flags, both false by default.
 */
package com.talderia.paymentandbillings.model

data class AccountManagement(
    val accountId: String?,
    var isDataUpdated: Boolean = false,
    var isVisible: Boolean = false
)
