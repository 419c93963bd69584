/*
 * Supplies the navigation actions leaving the status details screen, toward feedback, thanks,
 * information review and reply. Each factory returns ActionOnlyNavDirections around one action id
 * and carries no arguments. The private constructor leaves the companion object's factories as the
 * way to obtain them.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class StatusDetailsFragmentDirections private constructor() {
  companion object {
    fun statusDetailsToEmailusFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.status_details_to_emailus_feedbackFragment)

    fun statusDetailsToEmailusThanksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.status_details_to_emailus_thanksFragment)

    fun statusDetailsToInformationReview(): NavDirections =
        ActionOnlyNavDirections(R.id.status_details_to_information_review)

    fun statusDetailsToReply(): NavDirections =
        ActionOnlyNavDirections(R.id.status_details_to_reply)
  }
}
