/*
 * Builds navigation directions from the FAQ-with-id screen, with the same members, action ids and
 * Bundle keys as FaqFragmentDirections. The feedback class writes its two strings into a fresh
 * Bundle on every read of `arguments`.
 */
package com.talderia.ui.faq

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The constructor is private, so only the companion factories create directions.
 */
class FaqWithSpecificIdFragmentDirections private constructor() {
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
     * With no arguments, the strings "subjectId" and "subject" are passed as the values.
     */
    public fun faqFeedback(subjectId: String = "subjectId", subject: String = "subject"):
        NavDirections = FaqFeedback(subjectId, subject)
  }
}
