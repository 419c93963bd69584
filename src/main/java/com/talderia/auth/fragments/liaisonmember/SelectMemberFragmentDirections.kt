/*
 * Gives the argument-free navigation action from member selection to the subscriber destination;
 * the private constructor blocks instantiation.
 */
package com.talderia.auth.fragments.liaisonmember

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.auth.R

class SelectMemberFragmentDirections private constructor() {
  companion object {
    fun actionSelectToSubscriber(): NavDirections = ActionOnlyNavDirections(R.id.action_select_to_subscriber)
  }
}
