/*
 * Builds argument-free NavDirections for this screen's navigation actions, each wrapping one
 * action id for NavController.navigate. The private constructor leaves only the companion
 * functions usable.
 */
package com.talderia.ui.claims

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ClaimsListFragmentDirections private constructor() {
  companion object {
    fun actionClaimSop(): NavDirections = ActionOnlyNavDirections(R.id.action_claim_sop)

    fun actionClaimSubmission(): NavDirections = ActionOnlyNavDirections(R.id.action_claim_submission)

    fun actionSubmitClaim(): NavDirections = ActionOnlyNavDirections(R.id.action_submit_claim)

    fun actionClaims(): NavDirections = ActionOnlyNavDirections(R.id.action_claims)
  }
}
