/*
 * Offers one navigation action, R.id.action_view_detail, with no arguments, through the companion
 * alone.
 */
package com.talderia.ui.auth_refer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MainAuthReferFragmentDirections private constructor() {
  companion object {
    fun actionViewDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_view_detail)
  }
}
