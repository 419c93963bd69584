/*
 * Member identifiers plus a Links list that starts empty unless given, though null is allowed.
 */
package com.talderia.model.id_card.new_card_request

data class NewIDCardResponse(
    val memberId: String? = null,
    val memberReferenceId: String? = null,
    val links: ArrayList<Links>? = arrayListOf()
)
