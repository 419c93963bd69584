/*
 * Carries a new card request as four nullable strings, each defaulting to null.
 */
package com.talderia.model.id_card.new_card_request

data class NewIDCardRequest(
    val coverageId: String? = null,
    val memberReferenceId: String? = null,
    val mode: String? = null,
    val requestorId: String? = null
)
