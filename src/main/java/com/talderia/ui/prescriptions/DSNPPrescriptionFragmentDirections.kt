/*
 * Builds the navigation request to the prescription detail destination and packs prescriptionType
 * into a Bundle under the key that DSNPPrescriptionDetailFragmentArgs reads back.
 */
package com.talderia.ui.prescriptions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class DSNPPrescriptionFragmentDirections private constructor() {
  data class ActionPrescriptionDetail(
    val prescriptionType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_prescription_detail

    /**
     * A getter, so each access builds a new Bundle from the current field.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prescriptionType", this.prescriptionType)
        return result
      }
  }

  companion object {
    fun actionPrescriptionDetail(prescriptionType: String): NavDirections =
        ActionPrescriptionDetail(prescriptionType)
  }
}
