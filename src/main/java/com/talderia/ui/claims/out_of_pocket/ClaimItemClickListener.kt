/*
 * Callback for a tap on a member, passing the member's id and its Members model.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.out_of_pocket.ClaimExpenseModel

interface ClaimItemClickListener {
    fun onMemberClick(memberId: String, member: ClaimExpenseModel.ClaimNetworkDetails.Members)
}
