/*
 * Factory for four navigation actions from the feedback screen. Each one wraps an action ID with
 * no arguments, ready to pass to NavController.navigate. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.talderia.ui.profile_settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talderia.R

internal class FeedbackFragmentDirections private constructor() {
  public companion object {
    public fun actionFeedbackSentSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_feedback_SentSuccess)

    public fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    public fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_page)

    public fun actionToProfileSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_to_profile_setting)
  }
}
