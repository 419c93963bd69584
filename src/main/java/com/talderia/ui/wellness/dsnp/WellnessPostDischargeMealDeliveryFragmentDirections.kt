/*
 * Supplies argument-free navigation actions from the meal delivery screen to two care manager
 * destinations.
 */
package com.talderia.ui.wellness.dsnp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means only the companion's factory functions are used.
 */
class WellnessPostDischargeMealDeliveryFragmentDirections private constructor() {
  companion object {
    fun actionCareManager(): NavDirections = ActionOnlyNavDirections(R.id.action_care_manager)

    fun actionCareManagerDsnp(): NavDirections = ActionOnlyNavDirections(R.id.action_care_manager_dsnp)
  }
}
