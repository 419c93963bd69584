/*
 * Navigation directions for the about-you fragment. Each factory wraps one navigation-graph action
 * ID in an argument-free ActionOnlyNavDirections, which a caller passes to NavController.navigate.
 * The private constructor leaves the companion functions as the only entry points, and each call
 * builds a fresh object.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class AboutYouFragmentDirections private constructor() {
  companion object {
    fun aboutYouToAboutYourChild(): NavDirections =
        ActionOnlyNavDirections(R.id.about_you_to_about_your_child)

    fun aboutYouToPreExisting(): NavDirections = ActionOnlyNavDirections(R.id.about_you_to_pre_existing)

    fun aboutYouToAllergiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.about_you_to_allergiesFragment)

    fun aboutYouToMedicationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.about_you_to_medicationsFragment)

    fun aboutYouChoosePharmacy(): NavDirections = ActionOnlyNavDirections(R.id.about_you_choose_pharmacy)

    fun aboutYouToBilling(): NavDirections = ActionOnlyNavDirections(R.id.about_you_to_billing)

    /**
     * Returns the same billing_to_waiting_room ID that the billing and about-your-child directions
     * also return; navigate looks the action up from whichever destination is current.
     */
    fun billingToWaitingRoom(): NavDirections = ActionOnlyNavDirections(R.id.billing_to_waiting_room)

    fun aboutYouToWaitingRoom(): NavDirections = ActionOnlyNavDirections(R.id.about_you_to_waiting_room)
  }
}
