/*
 * Directions for the about-your-child fragment, one factory per navigation action. Each returns an
 * argument-free ActionOnlyNavDirections for NavController.navigate, and the private constructor
 * leaves only these companion functions.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class AboutYourChildFragmentDirections private constructor() {
  companion object {
    fun aboutYourChildToAllergies(): NavDirections =
        ActionOnlyNavDirections(R.id.about_your_child_to_allergies)

    fun aboutYourChildToMedications(): NavDirections =
        ActionOnlyNavDirections(R.id.about_your_child_to_medications)

    fun aboutYourChildToPreExisting(): NavDirections =
        ActionOnlyNavDirections(R.id.about_your_child_to_pre_existing)

    fun aboutYourChildToChoosePharmacy(): NavDirections =
        ActionOnlyNavDirections(R.id.about_your_child_to_choose_pharmacy)

    fun aboutYourChildToBilling(): NavDirections = ActionOnlyNavDirections(R.id.about_your_child_to_billing)

    /**
     * Shares the billing_to_waiting_room ID with AboutYouFragmentDirections and
     * BillingFragmentDirections, so every one of them resolves to the same action.
     */
    fun billingToWaitingRoom(): NavDirections = ActionOnlyNavDirections(R.id.billing_to_waiting_room)
  }
}
