/*
 * Provides the detail screen's single outbound action, to the care manager fragment, carrying only
 * an action ID and no arguments.
 */
package com.talderia.ui.prescriptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class DSNPPrescriptionDetailFragmentDirections private constructor() {
  companion object {
    fun actionDsnpPrescriptionToCareManagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dsnp_prescription_to_careManagerFragment)
  }
}
