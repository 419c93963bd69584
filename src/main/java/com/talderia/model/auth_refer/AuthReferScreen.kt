/*
 * Defines three screen kinds, each carrying its display text in type.
 */
package com.talderia.model.auth_refer

enum class AuthReferScreen(val type: String) {
    AUTHORIZATION("Authorization"),
    REFERRAL("Referral"),
    PREDETERMINATION("Predetermination")
}
