/*
 * Builds the action to the benefits search details screen: actionBenefitsSearchDetails wraps title
 * and description, and arguments puts them under the keys that
 * BenefitsSearchDetailsFragmentArgs.fromBundle reads.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

public class BenefitsByEvaluationFragmentDirections private constructor() {
  public data class ActionBenefitsSearchDetails(
    public val title: String,
    public val description: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_benefits_search_details

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing it leaves the action as it was.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    public fun actionBenefitsSearchDetails(title: String, description: String): NavDirections =
        ActionBenefitsSearchDetails(title, description)
  }
}
