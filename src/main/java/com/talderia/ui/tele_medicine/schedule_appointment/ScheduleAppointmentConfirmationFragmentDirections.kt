/*
 * Builds the navigation action from the schedule-confirmation screen to the tele-medicine screen,
 * carrying an optional appointment item. The companion factory creates the action, and navigation
 * then reads actionId and arguments to choose the destination and fill its Bundle.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

class ScheduleAppointmentConfirmationFragmentDirections private constructor() {
  data class ScheduleConfirmationToTeleMedicine(
    val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.schedule_confirmation_to_tele_medicine

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is tried before Serializable. A null AppointmentData is stored as null
          // under the key AppointmentData. If the type is neither, the Bundle stays empty instead
          // of throwing.
          if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
            result.putParcelable("AppointmentData", this.AppointmentData as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
            result.putSerializable("AppointmentData", this.AppointmentData as Serializable?)
          }
          return result
        }
  }

  companion object {
    fun scheduleConfirmationToTeleMedicine(appointmentData: AppointmentDetailsItem? = null):
        NavDirections = ScheduleConfirmationToTeleMedicine(appointmentData)
  }
}
