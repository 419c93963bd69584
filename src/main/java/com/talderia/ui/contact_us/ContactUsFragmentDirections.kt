/*
 * Builds navigation directions away from the contact-us screen: most destinations are
 * argument-free ActionOnlyNavDirections, while callUs wraps an isHealthAlert flag in a Bundle
 * through the CallUs data class.
 */
package com.talderia.ui.contact_us

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class ContactUsFragmentDirections private constructor() {
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.callUs

    /**
     * A new Bundle is built on every read, keyed "isHealthAlert", the name the destination looks
     * the flag up by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  companion object {
    fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_settings)

    fun actionNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_notification)

    fun faq(): NavDirections = ActionOnlyNavDirections(R.id.faq)

    fun glossary(): NavDirections = ActionOnlyNavDirections(R.id.glossary)

    fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    fun callUsHnjh(): NavDirections = ActionOnlyNavDirections(R.id.callUsHnjh)

    fun callUsBraven(): NavDirections = ActionOnlyNavDirections(R.id.callUsBraven)

    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    fun emailComposeHnjh(): NavDirections = ActionOnlyNavDirections(R.id.emailComposeHnjh)

    fun appFeedback(): NavDirections = ActionOnlyNavDirections(R.id.app_feedback)

    /**
     * Omitting the flag gives CallUs(false), so the Bundle holds isHealthAlert = false.
     */
    fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
  }
}
