/*
 * Offers one navigation action from the success screen, an ActionOnlyNavDirections to
 * R.id.action_to_home_page that carries no arguments.
 */
package com.talderia.ui.claims.claim_submission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

public class ClaimsSubmissionSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_page)
  }
}
