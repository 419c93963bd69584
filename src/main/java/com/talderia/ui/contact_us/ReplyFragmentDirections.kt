/*
 * Builds the navigation actions used by ReplyFragment. Each factory wraps one action id in
 * ActionOnlyNavDirections, so no action carries arguments, and the private constructor prevents
 * instances.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ReplyFragmentDirections private constructor() {
  companion object {
    fun replyFragmentToInformationReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.reply_fragment_to_informationReviewFragment)

    fun replyToMessageReceivedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.reply_to_message_received_fragment)
  }
}
