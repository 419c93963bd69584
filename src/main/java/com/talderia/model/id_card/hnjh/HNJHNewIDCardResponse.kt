/*
 * Holds the documentId for a newly requested ID card, or null when absent.
 */
package com.talderia.model.id_card.hnjh

data class HNJHNewIDCardResponse(
    val documentId: String? = null
)
