/*
 * Builds a navigation action to the submit-details screen that carries three strings in a Bundle,
 * created through the companion factory.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class WellnessDiseaseManagementFragmentDirections private constructor() {
  data class ActionDiseaseManagementToSubmitDetailsFragment(
    public val Type: String,
    public val gemsMaternityDate: String,
    public val programs: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_diseaseManagement_to_submitDetailsFragment

    /**
     * Each read builds a new Bundle from the current property values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are the exact strings the receiving screen must read, and this key is
        // capitalized "Type".
        result.putString("Type", this.Type)
        result.putString("gemsMaternityDate", this.gemsMaternityDate)
        result.putString("programs", this.programs)
        return result
      }
  }

  companion object {
    public fun actionDiseaseManagementToSubmitDetailsFragment(
      type: String,
      gemsMaternityDate: String,
      programs: String
    ): NavDirections =
        ActionDiseaseManagementToSubmitDetailsFragment(type, gemsMaternityDate, programs)
  }
}
