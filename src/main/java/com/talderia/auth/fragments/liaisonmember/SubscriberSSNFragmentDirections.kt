/*
 * Gives the argument-free navigation action from the SSN screen to member selection; the private
 * constructor blocks instantiation.
 */
package com.talderia.auth.fragments.liaisonmember

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.auth.R

class SubscriberSSNFragmentDirections private constructor() {
  companion object {
    fun actionSsnToSelectMember(): NavDirections = ActionOnlyNavDirections(R.id.action_ssn_to_selectMember)
  }
}
