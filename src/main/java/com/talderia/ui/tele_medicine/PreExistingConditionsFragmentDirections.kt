/*
 * Provides one navigation action, without arguments, from the pre-existing conditions screen to
 * the about-you screen.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class PreExistingConditionsFragmentDirections private constructor() {
  companion object {
    fun preExistingToAboutYou(): NavDirections =
        ActionOnlyNavDirections(R.id.pre_existing_to_about_you)
  }
}
