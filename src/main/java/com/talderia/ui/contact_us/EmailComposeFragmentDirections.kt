/*
 * Provides argument-free navigation actions from the email compose screen to the message-received
 * and information-review destinations, through companion factories only.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class EmailComposeFragmentDirections private constructor() {
  companion object {
    fun composeToMesssageRecieved(): NavDirections =
        ActionOnlyNavDirections(R.id.compose_to_messsage_recieved)

    fun composeEmailToInformationReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.compose_email_to_informationReviewFragment)
  }
}
