/*
 * Holds a member's names and IDs plus a mutable ArrayList of PlanType entries.
 */
package com.talderia.model.id_card.hnjh

import java.util.ArrayList

data class MemberCoverageHNJH (
val memberId: String,
val firstName: String,
val lastName: String,
val fullName: String,
val planType: ArrayList<PlanType>,
val hnjhMemberId:String,
)
