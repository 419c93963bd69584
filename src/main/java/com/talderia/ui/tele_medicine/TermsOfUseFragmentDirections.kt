/*
 * Builds the navigation requests the terms-of-use screen can issue: two actions that carry no
 * arguments and one to the telemedicine landing page that can carry an appointment. A caller hands
 * the returned NavDirections to a NavController, which reads actionId and arguments to make the
 * move.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

public class TermsOfUseFragmentDirections private constructor() {
  public companion object {
    public
        /**
         * AppointmentData defaults to null, and a null is still written under its key rather than
         * left out, as long as AppointmentDetailsItem is Parcelable or Serializable.
         */
        fun actionNavigationTeleMedicineLandingPage(AppointmentData: AppointmentDetailsItem? =
        null): NavDirections = ActionNavigationTeleMedicineLandingPage(AppointmentData)

    public fun actionToHomePage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_home_page)

    public fun actionHomeToTelemedicineError(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_telemedicine_error)
  }

  public data class ActionNavigationTeleMedicineLandingPage(
    public val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_tele_medicine_landing_page

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read. If AppointmentDetailsItem were neither Parcelable
        // nor Serializable, both branches would be skipped and the bundle would be sent empty.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putParcelable("AppointmentData", AppointmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putSerializable("AppointmentData", AppointmentData as Serializable?)
        }
        return result
      }
  }
}
