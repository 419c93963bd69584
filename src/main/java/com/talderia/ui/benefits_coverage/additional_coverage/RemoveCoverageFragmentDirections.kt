/*
 * Builds the navigation action to the thank-you screen. The reference id and two flags go into a
 * Bundle under fixed keys.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talderia.R

class RemoveCoverageFragmentDirections private constructor() {
  data class ActionAdThankYou(
    public val ReferenceId: String,
    public val isRemoveCoverage: Boolean = false,
    public val IsNoOtherInsurance: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ad_thank_you

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings, mixed case included, must match the ones
        // ThankYouAdditionalCoverageFragmentArgs reads, or the target screen will not find the
        // values.
        result.putString("ReferenceId", this.ReferenceId)
        result.putBoolean("isRemoveCoverage", this.isRemoveCoverage)
        result.putBoolean("IsNoOtherInsurance", this.IsNoOtherInsurance)
        return result
      }
  }

  public companion object {
    /**
     * Only ReferenceId is required; both flags default to false when they are left out.
     */
    public fun actionAdThankYou(
      ReferenceId: String,
      isRemoveCoverage: Boolean = false,
      IsNoOtherInsurance: Boolean = false,
    ): NavDirections = ActionAdThankYou(ReferenceId, isRemoveCoverage, IsNoOtherInsurance)
  }
}
