/*
 * Carries three arguments, a doctor name, a Date and a ProviderInfo, stored under the keys
 * "doctorName", "date" and "appointment_profile". toBundle and toSavedStateHandle write all three.
 * fromBundle and fromSavedStateHandle read them back in the same order and throw
 * IllegalArgumentException at the first key that is missing or holds null. The String is stored
 * directly. The Date and the ProviderInfo each take the Parcelable form if their class implements
 * Parcelable, otherwise the Serializable form; if their class implements neither, the call fails
 * with UnsupportedOperationException.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taldavo.sdk.entity.provider.ProviderInfo
import java.io.Serializable
import java.util.Date

data class AvailableAppointmentProfileArgs(
  val doctorName: String,
  val date: Date,
  val appointmentProfile: ProviderInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // doctorName is non-null by type, so the stored string is never null when it is written from
    // here.
    result.putString("doctorName", this.doctorName)
    // java.util.Date implements Serializable and not Parcelable, so this test is false and the
    // date always takes the putSerializable branch; for the same reason putSerializable accepts
    // the Date without a cast.
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("date", this.date)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // ProviderInfo gets the same choice, made from its declared class rather than the runtime
    // object; if it implements neither interface, toBundle throws after the name and date are
    // already in the Bundle that is then discarded.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Writes key for key what toBundle writes, so fromSavedStateHandle can read a handle built
    // here.
    result.set("doctorName", this.doctorName)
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
    fun fromBundle(bundle: Bundle): AvailableAppointmentProfileArgs {
      // Sets the class loader before any read so that a Parcelable ProviderInfo can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(AvailableAppointmentProfileArgs::class.java.classLoader)
      val __doctorName : String?
      if (bundle.containsKey("doctorName")) {
        // getString gives null both for a key mapped to null and for a value that is not a String,
        // and either case ends in the exception below.
        __doctorName = bundle.getString("doctorName")
        if (__doctorName == null) {
          throw IllegalArgumentException("Argument \"doctorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorName\" is missing and does not have an android:defaultValue")
      }
      val __date : Date?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // The date was stored in Serializable form, so the Serializable half of the check is
          // what lets this branch run; bundle.get returns that object and it is cast back to Date.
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
      // Example: a Bundle holding "doctorName" and "date" but no "appointment_profile" passes the
      // first two checks and then throws the missing-argument exception for appointment_profile.
      val __appointmentProfile : ProviderInfo?
      if (bundle.containsKey("appointment_profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProviderInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviderInfo::class.java)) {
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
      return AvailableAppointmentProfileArgs(__doctorName, __date, __appointmentProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AvailableAppointmentProfileArgs {
      val __doctorName : String?
      if (savedStateHandle.contains("doctorName")) {
        // The indexing operator reads with the type inferred from __doctorName, String?.
        __doctorName = savedStateHandle["doctorName"]
        if (__doctorName == null) {
          throw IllegalArgumentException("Argument \"doctorName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorName\" is missing and does not have an android:defaultValue")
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
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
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
          throw IllegalArgumentException("Argument \"appointment_profile\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointment_profile\" is missing and does not have an android:defaultValue")
      }
      // This line runs only after all three values are found present and non-null, so the
      // constructor never receives null.
      return AvailableAppointmentProfileArgs(__doctorName, __date, __appointmentProfile)
    }
  }
}
