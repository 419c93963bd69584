/*
 * Builds the navigation action back to the add-coverage screen, carrying a single coverageAction
 * string.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talderia.R

class ThankYouAdditionalCoverageFragmentDirections private constructor() {
  data class ActionAddCoverage(
    public val coverageAction: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_coverage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The empty default is still written, so the bundle always contains the coverageAction
        // key.
        result.putString("coverageAction", this.coverageAction)
        return result
      }
  }

  public companion object {
    public fun actionAddCoverage(coverageAction: String = ""): NavDirections =
        ActionAddCoverage(coverageAction)
  }
}
