/*
 * Pairs a plan type name with its list of member details.
 */
package com.talderia.model.id_card.non_member

import java.util.ArrayList

data class PlanType(
    val planTypeName: String,
    val memberDetails: ArrayList<MemberDetail>
)
