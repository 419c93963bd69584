/*
 * Builds the navigation actions out of the landing screen. Two actions carry one argument each,
 * put into a new Bundle every time arguments is read. The other two carry only an action id. The
 * argument-carrying actions are data classes, so two with equal arguments compare equal.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.sdk.entity.visit.Appointment
import com.talderia.R
import java.io.Serializable

class LandingPageFragmentDirections private constructor() {
  data class ActionNavigationProfile(
    val appointmentProfile: Appointment
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_profile

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The appointment is non-null, so it is always written under "appointment_profile". If
        // Appointment implements neither Parcelable nor Serializable, reading arguments throws
        // rather than navigating.
        if (Parcelable::class.java.isAssignableFrom(Appointment::class.java)) {
          result.putParcelable("appointment_profile", this.appointmentProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
          result.putSerializable("appointment_profile", this.appointmentProfile as Serializable)
        } else {
          throw UnsupportedOperationException(Appointment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNavigationLocation(
    val isScheduleNow: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_location

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same key that LocationFragmentArgs reads, and that class throws if the key is
        // missing, so the key must match.
        result.putBoolean("isScheduleNow", this.isScheduleNow)
        return result
      }
  }

  companion object {
    /**
     * The factory methods return the NavDirections interface, so callers never handle the concrete
     * action classes.
     */
    fun actionNavigationProfile(appointmentProfile: Appointment): NavDirections = ActionNavigationProfile(appointmentProfile)

    fun actionNavigationLocation(isScheduleNow: Boolean): NavDirections = ActionNavigationLocation(isScheduleNow)

    fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_page)

    fun homeToWaitingRoom(): NavDirections = ActionOnlyNavDirections(R.id.home_to_waiting_room)
  }
}
