/*
 * Pairs an optional code with a description; both default to null, so PhoneType() is valid.
 */
package com.talderia.model.id_card.hnjh

data class PhoneType(
    val code: String? = null,
    val description: String? = null
)
