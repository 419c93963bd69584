/*
 * Holds a nullable code and description, both null unless passed in.
 */
package com.talderia.model.id_card.hnjh

data class County(
    val code: String? = null,
    val description: String? = null
)
