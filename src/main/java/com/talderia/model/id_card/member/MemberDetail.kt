/*
 * Holds one member's ids, names, relationship, a boolean flag and a mutable list of PlanType
 * records.
 */
package com.talderia.model.id_card.member

import java.util.ArrayList

data class MemberDetail(
    val memberId:String,
    val firstName:String,
    val lastName:String,
    val fullName:String,
    val relationship:String,
    val horizonEmployeeIndicator:Boolean,
    val planType:ArrayList<PlanType>
)
