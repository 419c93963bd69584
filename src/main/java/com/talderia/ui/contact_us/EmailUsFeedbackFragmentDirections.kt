/*
 * Supplies argument-free navigation actions from the email feedback screen to the thanks and
 * information-review destinations; the private constructor leaves the companion factories as the
 * only entry points.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class EmailUsFeedbackFragmentDirections private constructor() {
  companion object {
    fun feedbackFragmentToThanksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.feedback_fragment_to_ThanksFragment)

    fun emailusFeedbackFragmentToInformationReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.emailus_feedback_fragment_to_informationReviewFragment)
  }
}
