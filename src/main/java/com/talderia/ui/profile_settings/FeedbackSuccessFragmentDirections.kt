/*
 * Builds argument-free navigation actions for the feedback success screen, each wrapping a single
 * action id; the private constructor leaves only the companion factories usable.
 */
package com.talderia.ui.profile_settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class FeedbackSuccessFragmentDirections private constructor() {
    companion object {
        fun actionProfileSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_settings)

        fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_page)
    }
}
