/*
 * Groups subscriber and card ids with a mutable list of MemberDetail entries.
 */
package com.talderia.model.id_card.member

import java.util.ArrayList

data class MemberTypeData(
    val subscriberId:String,
    val subscriberFullName:String,
    val cardId:String,
    val members:ArrayList<MemberDetail>
)
