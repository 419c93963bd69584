/*
 * Lists the navigation actions that leave the appointment details screen, each returned as a
 * NavDirections that holds an action id and its argument Bundle. Three actions carry no arguments;
 * only scheduleConfirmationToTeleMedicine passes data, an optional AppointmentDetailsItem stored
 * under the key "AppointmentData".
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

class AppointmentDetailsFragmentDirections private constructor() {
  companion object {
    fun actionNavigationAboutYou(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_about_you)

    fun actionNavigationBoard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_board)

    fun scheduleConfirmationToTeleMedicine(AppointmentData: AppointmentDetailsItem? = null):
        NavDirections = ScheduleConfirmationToTeleMedicine(AppointmentData)

    fun getStartedYoAboutYourChild(): NavDirections =
        ActionOnlyNavDirections(R.id.get_started_yo_about_your_child)
  }

  data class ScheduleConfirmationToTeleMedicine(
    val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.schedule_confirmation_to_tele_medicine

    /**
     * A fresh Bundle is built on every read. putParcelable accepts AppointmentData without a cast,
     * so the type is a Parcelable and the first branch is the one taken; a null AppointmentData is
     * still written under the key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putParcelable("AppointmentData", this.AppointmentData)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putSerializable("AppointmentData", this.AppointmentData as Serializable?)
        }
        return result
      }
  }
}
