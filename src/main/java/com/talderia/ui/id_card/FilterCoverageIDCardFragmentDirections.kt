/*
 * Navigation directions for the one action out of the coverage filter, carrying the chosen label
 * as a string named coverage_detail.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class FilterCoverageIDCardFragmentDirections private constructor() {
  data class ActionToCoverageFilterToIdCard(
    val coverageDetail: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_coverage_filter_to_id_card

    /**
     * Builds a new Bundle on each read, and holds an empty string when no label was given.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("coverage_detail", this.coverageDetail)
        return result
      }
  }

  companion object {
    fun actionToCoverageFilterToIdCard(coverageDetail: String = ""): NavDirections =
        ActionToCoverageFilterToIdCard(coverageDetail)
  }
}
