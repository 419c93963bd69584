/*
 * Directions for the allergies fragment, holding one argument-free action back to the about-you
 * destination, wrapped in ActionOnlyNavDirections.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class AllergiesFragmentDirections private constructor() {
  companion object {
    fun allergiesFragmentToAboutYou(): NavDirections =
        ActionOnlyNavDirections(R.id.allergiesFragment_to_about_you)
  }
}
