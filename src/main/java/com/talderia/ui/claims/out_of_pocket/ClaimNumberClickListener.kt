/*
 * Callback for a tap on a claim, passing the Claims model and the isOpenTab flag.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.out_of_pocket.ClaimExpenseModel

interface ClaimNumberClickListener {
    fun onClaimDetailPress(claims: ClaimExpenseModel.ClaimNetworkDetails.Members.Claims, isOpenTab: Boolean)
}
