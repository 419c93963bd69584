/*
 * Directions for the board-certified screen, offering one argument-free action,
 * action_navigation_get_started, wrapped in ActionOnlyNavDirections for NavController.navigate.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class BoardCertifiedFragmentDirections private constructor() {
  companion object {
    fun actionNavigationGetStarted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_get_started)
  }
}
