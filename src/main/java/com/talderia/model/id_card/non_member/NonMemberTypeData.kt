/*
 * Pairs a subscriber's identity and card with a required, mutable list of PlanType entries.
 */
package com.talderia.model.id_card.non_member

data class NonMemberTypeData(
    val subscriberId: String,
    val subscriberFullName: String,
    val cardId: String,
    val planTypeList: ArrayList<PlanType>
)
