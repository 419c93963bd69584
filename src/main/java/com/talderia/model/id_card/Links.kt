/*
 * Holds an optional rel and href pair; both default to null.
 */
package com.talderia.model.id_card

data class Links(
    val rel: String? = null,
    val href: String? = null
)
