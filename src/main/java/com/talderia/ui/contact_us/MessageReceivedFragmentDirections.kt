/*
 * Supplies an argument-free navigation action from the message-received screen to Email Us,
 * reachable only through the companion.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MessageReceivedFragmentDirections private constructor() {
  companion object {
    fun messageReceivedToEmailusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.message_received_to_emailusFragment)

  }
}
