/*
 * Factories for the benefits screen's navigation actions; each wraps one action id in
 * ActionOnlyNavDirections, so the destinations receive an empty argument bundle and a caller only
 * picks which action to fire.
 */
package com.talderia.ui.benefits_coverage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class BenefitsCoverageFragmentDirections private constructor() {
  companion object {
    fun actionAdditionalCoverage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additional_coverage)

    fun actionAuthAndReferrals(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_and_referrals)

    fun actionBenefitOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_benefit_overview)

    fun actionPlanDocuments(): NavDirections = ActionOnlyNavDirections(R.id.action_plan_documents)

    fun whatsCovered(): NavDirections = ActionOnlyNavDirections(R.id.whats_covered)
  }
}
