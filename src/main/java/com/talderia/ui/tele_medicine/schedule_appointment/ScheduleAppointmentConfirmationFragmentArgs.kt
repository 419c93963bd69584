/*
 * Holds the four values the confirmation screen needs and moves them in and out of a Bundle or a
 * SavedStateHandle under the keys "doctorName", "time", "date" and "appointment_profile". Writing
 * does no null checks, because the properties are non-null. Reading requires every key and a
 * non-null value for each, checked in the order doctorName, time, date, appointment_profile, and
 * throws IllegalArgumentException at the first failure. A Bundle or handle written by toBundle or
 * toSavedStateHandle can be read back by the matching from method.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taldavo.sdk.entity.provider.ProviderInfo
import java.util.Date
import java.io.Serializable

data class ScheduleAppointmentConfirmationFragmentArgs(
  val doctorName: String,
  val time: Date,
  val date: Date,
  val appointmentProfile: ProviderInfo
) : NavArgs {
  /**
   * Writes the same keys and value types as
   * AvailableAppointmentProfileDirections.AvailableToConfirmation.arguments, so either Bundle can
   * feed fromBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("doctorName", this.doctorName)
    // Date is Serializable and not Parcelable, so time and date take the putSerializable branch.
    // The UnsupportedOperationException branches apply only to a type that is neither.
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
    // If ProviderInfo were both Parcelable and Serializable, the Parcelable branch would win
    // because it is checked first.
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

  /**
   * Follows toBundle key for key, but each value is stored with set on a new SavedStateHandle. The
   * same type checks decide whether a value can be stored at all.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("doctorName", this.doctorName)
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("time", this.time as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("time", this.time as Serializable)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
      result.set("appointment_profile", this.appointmentProfile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
      result.set("appointment_profile", this.appointmentProfile as Serializable)
    } else {
      throw UnsupportedOperationException(ProviderInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleAppointmentConfirmationFragmentArgs {
      // The class loader is set before any read so that values stored as app classes, such as
      // ProviderInfo, can be unmarshalled with this class's loader.
      bundle.setClassLoader(ScheduleAppointmentConfirmationFragmentArgs::class.java.classLoader)
      val __doctorName : String?
      if (bundle.containsKey("doctorName")) {
        __doctorName = bundle.getString("doctorName")
        if (__doctorName == null) {
          throw IllegalArgumentException("Argument \"doctorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorName\" is missing and does not have an android:defaultValue")
      }
      val __time : Date?
      if (bundle.containsKey("time")) {
        // The type check runs before the read, so a class that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException. For Date the check always passes.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // The cast to Date? lets a stored null through to the null check below. A value of any
          // other type stored under "time" fails the cast with ClassCastException.
          __time = bundle.get("time") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__time == null) {
          throw IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
      }
      val __date : Date?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __date = bundle.get("date") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __appointmentProfile : ProviderInfo?
      if (bundle.containsKey("appointment_profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
          // As with time and date, a value of another class under this key throws
          // ClassCastException here.
          __appointmentProfile = bundle.get("appointment_profile") as ProviderInfo?
        } else {
          throw UnsupportedOperationException(ProviderInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__appointmentProfile == null) {
          throw IllegalArgumentException("Argument \"appointment_profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointment_profile\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all four values were found and non-null, which meets the
      // non-null constructor parameters. For example, a Bundle missing only "date" throws at the
      // date check after doctorName and time have been read.
      return ScheduleAppointmentConfirmationFragmentArgs(__doctorName, __time, __date, __appointmentProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleAppointmentConfirmationFragmentArgs {
      val __doctorName : String?
      if (savedStateHandle.contains("doctorName")) {
        __doctorName = savedStateHandle.get<String?>("doctorName")
        if (__doctorName == null) {
          throw IllegalArgumentException("Argument \"doctorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorName\" is missing and does not have an android:defaultValue")
      }
      val __time : Date?
      if (savedStateHandle.contains("time")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __time = savedStateHandle.get<Date?>("time")
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__time == null) {
          throw IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
      }
      val __date : Date?
      if (savedStateHandle.contains("date")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __date = savedStateHandle.get<Date?>("date")
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __appointmentProfile : ProviderInfo?
      if (savedStateHandle.contains("appointment_profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
          __appointmentProfile = savedStateHandle.get<ProviderInfo?>("appointment_profile")
        } else {
          throw UnsupportedOperationException(ProviderInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__appointmentProfile == null) {
          throw IllegalArgumentException("Argument \"appointment_profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointment_profile\" is missing and does not have an android:defaultValue")
      }
      // A handle from toSavedStateHandle always reaches this line, because it writes every key
      // with a non-null value.
      return ScheduleAppointmentConfirmationFragmentArgs(__doctorName, __time, __date, __appointmentProfile)
    }
  }
}
