/*
 * Carries a card with member and coverage ids and Links; every field defaults to null.
 */
package com.talderia.model.id_card

data class MemberIDCardResponse(
    val card: String? = null,
    val memberId: String? = null,
    val coverageId: String? = null,
    val links: ArrayList<Links>? = null
)
