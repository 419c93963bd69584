/*
 * Directions for the call-doctor-now screen: two argument-free actions, to the doctor profile and
 * get-started destinations, each wrapped in ActionOnlyNavDirections. The get-started action uses
 * the same ID as in the board-certified directions.
 */
package com.talderia.ui.tele_medicine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class CallDoctorNowFragmentDirections private constructor() {
  companion object {
    fun actionNavigationDoctorProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_doctor_profile)

    fun actionNavigationGetStarted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_get_started)
  }
}
