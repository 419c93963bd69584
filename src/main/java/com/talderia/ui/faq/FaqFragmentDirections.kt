/*
 * Builds navigation directions from the FAQ screen. Two actions carry no arguments. The feedback
 * action packs its subject id and subject into a new Bundle each time its arguments are read.
 */
package com.talderia.ui.faq

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The constructor is private, so callers use only the companion factories.
 */
class FaqFragmentDirections private constructor() {
  data class FaqFeedback(
    val subjectId: String = "subjectId",
    val subject: String = "subject"
  ) : NavDirections {
    override val actionId: Int = R.id.faq_feedback

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subjectId", this.subjectId)
        result.putString("subject", this.subject)
        return result
      }
  }

  companion object {
    public fun actionNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification)

    public fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_settings)

    /**
     * The defaults are the literal argument names, so a call with no arguments passes the strings
     * "subjectId" and "subject".
     */
    public fun faqFeedback(subjectId: String = "subjectId", subject: String = "subject"):
        NavDirections = FaqFeedback(subjectId, subject)
  }
}
