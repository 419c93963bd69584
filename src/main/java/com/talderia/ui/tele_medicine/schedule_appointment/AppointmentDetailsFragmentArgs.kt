/*
 * Carries one Appointment as the screen's only argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "appointment_profile". The writers toBundle and
 * toSavedStateHandle store it in Parcelable form first and Serializable form second. The readers
 * fromBundle and fromSavedStateHandle expect that same key back, so a value written by one writer
 * can be read by the matching reader.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taldavo.sdk.entity.visit.Appointment
import java.io.Serializable

data class AppointmentDetailsFragmentArgs(
  val appointmentProfile: Appointment
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared Appointment class, not at the runtime object, so every call
    // takes the same branch; if Appointment implements both interfaces, the Parcelable form wins.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Appointment::class.java)) {
      result.set("appointment_profile", this.appointmentProfile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
      result.set("appointment_profile", this.appointmentProfile as Serializable)
    } else {
      throw UnsupportedOperationException(Appointment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppointmentDetailsFragmentArgs {
      // Setting the class loader lets the Bundle find the app's Appointment class when it
      // unmarshals the stored value.
      bundle.setClassLoader(AppointmentDetailsFragmentArgs::class.java.classLoader)
      val __appointmentProfile : Appointment?
      if (bundle.containsKey("appointment_profile")) {
        if (Parcelable::class.java.isAssignableFrom(Appointment::class.java) ||
            Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
          // bundle.get returns whichever form was stored, and the cast to Appointment? throws
          // ClassCastException if the key holds a value of another type.
          __appointmentProfile = bundle.get("appointment_profile") as Appointment?
        } else {
          throw UnsupportedOperationException(Appointment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key, so the
        // returned args always hold a non-null Appointment.
        if (__appointmentProfile == null) {
          throw IllegalArgumentException("Argument \"appointment_profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointment_profile\" is missing and does not have an android:defaultValue")
      }
      return AppointmentDetailsFragmentArgs(__appointmentProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AppointmentDetailsFragmentArgs {
      // Same key and null rules as fromBundle, but no class loader is set before the read.
      val __appointmentProfile : Appointment?
      if (savedStateHandle.contains("appointment_profile")) {
        if (Parcelable::class.java.isAssignableFrom(Appointment::class.java) ||
            Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
          __appointmentProfile = savedStateHandle.get<Appointment?>("appointment_profile")
        } else {
          throw UnsupportedOperationException(Appointment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__appointmentProfile == null) {
          throw IllegalArgumentException("Argument \"appointment_profile\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointment_profile\" is missing and does not have an android:defaultValue")
      }
      return AppointmentDetailsFragmentArgs(__appointmentProfile)
    }
  }
}
