/*
 * Holds a nullable code and description, both null when not passed in.
 */
package com.talderia.model.id_card.hnjh

data class AddressType(
    val code: String? = null,
    val description: String? = null
)
