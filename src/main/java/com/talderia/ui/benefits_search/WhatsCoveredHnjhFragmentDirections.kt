/*
 * Builds the navigation requests for two destinations. Each nested data class pairs a fixed action
 * id with a Bundle that holds its two string arguments. The companion functions return these as
 * plain NavDirections for callers.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class WhatsCoveredHnjhFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two requests with the same title and type compare
   * equal.
   */
  public data class ActionBenefitsByEvaluation(
    public val title: String,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_benefits_by_evaluation

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect the
     * next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read these same key strings, or it will not find the
        // values.
        result.putString("title", this.title)
        result.putString("type", this.type)
        return result
      }
  }

  public data class ActionBenefitsSearchDetails(
    public val title: String,
    public val description: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_benefits_search_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    public fun actionBenefitsByEvaluation(title: String, type: String): NavDirections =
        ActionBenefitsByEvaluation(title, type)

    public fun actionBenefitsSearchDetails(title: String, description: String): NavDirections =
        ActionBenefitsSearchDetails(title, description)
  }
}
