/*
 * Gives the two navigation actions out of the doctor profile screen. Each call returns a new
 * object holding only the action id, so the destination receives no arguments.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import java.io.Serializable

class DoctorProfileFragmentDirections private constructor() {
  companion object {
    fun actionNavigationGetStarted(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_get_started)

    fun actionNavigationBoard(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_board)
  }
}
