/*
 * Defines two navigation actions for the appointment-scheduling flow: one to the
 * available-appointment profile screen, and one from there to confirmation. Each action is a data
 * class whose actionId names the destination and whose arguments getter packs its fields into a
 * new Bundle under fixed keys each time it is read. Because of this, a type error surfaces when
 * navigating, not when the companion factory builds the action.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.talderia.R
import java.io.Serializable
import java.util.Date

class ScheduleAppointmentFragmentDirections private constructor() {
  data class ActionScheduleAppointmentToAvailableAppointmentProfile(
    val doctorName: String,
    val date: Date,
    val appointmentProfile: ProviderInfo
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_scheduleAppointment_to_availableAppointmentProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putString("doctorName", this.doctorName)
      // java.util.Date implements Serializable but not Parcelable, so this check falls through and
      // the date is stored with putSerializable under the key date.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The profile is stored under appointment_profile, not appointmentProfile, so the receiving
      // screen must read that exact key. If ProviderInfo is neither Parcelable nor Serializable,
      // reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
        result.putParcelable("appointment_profile", this.appointmentProfile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
        result.putSerializable("appointment_profile", this.appointmentProfile as Serializable)
      } else {
        throw UnsupportedOperationException(ProviderInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries a time and a date as separate Date values, alongside the same doctor name and profile,
   * so the confirmation screen receives four entries.
   */
  data class AvailableToConfirmation(
    val doctorName: String,
    val time: Date,
    val date: Date,
    val appointmentProfile: ProviderInfo
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.available_to_confirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("doctorName", this.doctorName)
          if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("time", this.time as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("time", this.time as Serializable)
          } else {
            throw UnsupportedOperationException(Date::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // time and date share the Date type but use distinct keys, so writing date here does not
          // overwrite the time entry stored just above.
          if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("date", this.date as Serializable)
          } else {
            throw UnsupportedOperationException(Date::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
            result.putParcelable("appointment_profile", this.appointmentProfile as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
            result.putSerializable("appointment_profile", this.appointmentProfile as Serializable)
          } else {
            throw UnsupportedOperationException(ProviderInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }

  companion object {
    fun actionScheduleAppointmentToAvailableAppointmentProfile(
      doctorName: String,
      date: Date,
      appointmentProfile: ProviderInfo
    ): NavDirections = ActionScheduleAppointmentToAvailableAppointmentProfile(doctorName, date,
        appointmentProfile)

    /**
     * Parameter order is doctorName, time, date, appointmentProfile. Because time and date are
     * both Date, swapping them at a call site still compiles and silently exchanges the two Bundle
     * entries.
     */
    fun availableToConfirmation(
      doctorName: String,
      time: Date,
      date: Date,
      appointmentProfile: ProviderInfo
    ): NavDirections = AvailableToConfirmation(doctorName, time, date, appointmentProfile)
  }
}
