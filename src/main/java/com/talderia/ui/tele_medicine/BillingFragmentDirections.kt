/*
 * Directions for the billing fragment: argument-free actions to the waiting room and to the
 * what-is-this and what-is-CVV destinations, each wrapped in ActionOnlyNavDirections for
 * NavController.navigate.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class BillingFragmentDirections private constructor() {
  companion object {
    fun billingToWaitingRoom(): NavDirections = ActionOnlyNavDirections(R.id.billing_to_waiting_room)

    fun billingToWhatIsThis(): NavDirections = ActionOnlyNavDirections(R.id.billing_to_what_is_this)

    fun billingToWhatIsCvv(): NavDirections = ActionOnlyNavDirections(R.id.billing_to_what_is_cvv)
  }
}
