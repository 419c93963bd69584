/*
 * Supplies NavDirections for the argument-free action_benefit_overview_vision action; the private
 * constructor leaves only the companion factory.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class BenefitsOverviewFilterFragmentDirections private constructor() {
  companion object {
    fun actionBenefitOverviewVision(): NavDirections =
        ActionOnlyNavDirections(R.id.action_benefit_overview_vision)
  }
}
