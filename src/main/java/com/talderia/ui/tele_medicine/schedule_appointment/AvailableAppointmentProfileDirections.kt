/*
 * Builds the navigation actions that leave the available-appointment profile screen. One action
 * carries a doctor name, two Date values and a ProviderInfo in its argument Bundle; the other
 * carries only an action id.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.sdk.entity.provider.ProviderInfo
import java.util.Date
import com.talderia.R
import java.io.Serializable

/**
 * With the constructor private, the companion's factory functions are the only way in.
 */
class AvailableAppointmentProfileDirections private constructor() {
  data class AvailableToConfirmation(
    val doctorName: String,
    val time: Date,
    val date: Date,
    val appointmentProfile: ProviderInfo
  ) : NavDirections {
    override val actionId: Int = R.id.available_to_confirmation

    /**
     * A new Bundle is built on every read. Its keys "doctorName", "time", "date" and
     * "appointment_profile" are the ones ScheduleAppointmentConfirmationFragmentArgs.fromBundle
     * requires, and it throws if any is missing.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("doctorName", this.doctorName)
        // java.util.Date is Serializable and not Parcelable, so time and date always go in through
        // putSerializable, and this throwing branch is never taken for them.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("time", this.time as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("time", this.time as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Which of the first two branches stores ProviderInfo depends on the interface its class
        // implements. If it implements neither, reading arguments throws
        // UnsupportedOperationException.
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
    /**
     * Nothing is written to a Bundle here, so a ProviderInfo that cannot be stored only fails when
     * arguments is read.
     */
    fun availableToConfirmation(doctorName: String, time: Date, date: Date, appointmentProfile: ProviderInfo): NavDirections = AvailableToConfirmation(doctorName, time, date, appointmentProfile)

    /**
     * Carries only the action id, with an empty argument Bundle.
     */
    fun actionNavigationBoard(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_board)
  }
}
