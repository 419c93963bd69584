/*
 * Holds a nullable code and description, both defaulting to null.
 */
package com.talderia.model.id_card.hnjh

data class EmailType(
    val code: String?=null,
    val description: String?=null
)
