/*
 * Gives two navigation actions, to the chatUs and emailUs destinations; neither carries arguments.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class CallUsFragmentDirections private constructor() {
  companion object {
    fun chatUs(): NavDirections = ActionOnlyNavDirections(R.id.chatUs)

    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)
  }
}
