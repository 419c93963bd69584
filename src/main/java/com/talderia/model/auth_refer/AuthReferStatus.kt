/*
 * Defines exactly two status values, each with its display text in status.
 */
package com.talderia.model.auth_refer

enum class AuthReferStatus(val status: String) {
    APPROVED("Approved"),
    DENIED("Denied")
}
