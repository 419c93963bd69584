/*
 * One link entry; both strings are optional and default to null.
 */
package com.talderia.model.id_card.new_card_request

data class Links(
    val rel: String? = null,
    val href: String? = null
)
