/*
 * Holds a single account number as an immutable value with value-based equality.
 */
package com.talderia.model

data class Premium(
    val accountNumber: String
)
