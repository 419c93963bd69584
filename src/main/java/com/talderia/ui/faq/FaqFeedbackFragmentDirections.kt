/*
 * Supplies a NavDirections for the feedback action id with no arguments, and the class cannot be
 * instantiated.
 */
package com.talderia.ui.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class FaqFeedbackFragmentDirections private constructor() {
  companion object {
    fun actionFaqFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_faq_feedback)
  }
}
