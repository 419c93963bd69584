/*
 * Supplies the one navigation action from the submission error screen to the home page, and it
 * carries no arguments.
 */
package com.talderia.ui.claims.claim_submission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

public class ClaimsSubmissionErrorFragmentDirections private constructor() {
  public companion object {
    public fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(actionId =
        R.id.action_to_home_page)
  }
}
