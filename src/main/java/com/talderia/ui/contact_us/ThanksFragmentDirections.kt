/*
 * Builds the navigation action from the thanks screen to the email screen; the private constructor
 * leaves only the companion factory.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ThanksFragmentDirections private constructor() {
  companion object {
    fun emailusThanksFragmentToEmailusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.emailus_thanks_fragment_to_emailusFragment)
  }
}
