/*
 * Provides factories for two navigation actions that take no arguments, callUsHnjh and
 * emailComposeHnjh, each wrapping its action id.
 */
package com.talderia.ui.contact_us.email_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class EmailComposeHnjhFragmentDirections private constructor() {
  companion object {
    fun callUsHnjh(): NavDirections = ActionOnlyNavDirections(R.id.callUsHnjh)

    fun emailComposeHnjh(): NavDirections = ActionOnlyNavDirections(R.id.emailComposeHnjh)
  }
}
