/*
 * Supplies the urgent care screen's navigation directions: each companion function wraps one fixed
 * action id in argument-free NavDirections.
 */
package com.talderia.ui.urgent_care

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor keeps callers on the companion functions.
 */
class UrgentCareFragmentDirections private constructor() {
  companion object {
    fun actionNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_notification)

    fun actionProfileSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_settings)

    fun actionUrgentCareFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_urgentCareFragmentToLocationFragment)
  }
}
