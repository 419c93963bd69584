/*
 * Wraps a single nullable card string, which is null when no card is supplied.
 */
package com.talderia.model.id_card.hnjh

data class HNJHMemberIDCardResponse(
    val card: String? = null
)
