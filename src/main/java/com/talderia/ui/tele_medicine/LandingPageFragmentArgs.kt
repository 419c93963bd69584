/*
 * Carries the optional appointment for the landing screen to and from a Bundle or a
 * SavedStateHandle under the key "AppointmentData". When writing, a runtime check of which
 * interface AppointmentDetailsItem implements decides between putParcelable and putSerializable;
 * if it implements neither, the write throws. Reading accepts either kind. A missing key reads
 * back as null, which matches the constructor default, so the screen can be opened without an
 * appointment.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

data class LandingPageFragmentArgs(
  val appointmentData: AppointmentDetailsItem? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A null appointment is still written under the key, so reading later finds the key and gets
    // null.
    if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
      result.putParcelable("AppointmentData", this.appointmentData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
      result.putSerializable("AppointmentData", this.appointmentData as Serializable?)
    } else {
      throw UnsupportedOperationException(AppointmentDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
      result.set("AppointmentData", this.appointmentData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
      result.set("AppointmentData", this.appointmentData as Serializable?)
    } else {
      throw UnsupportedOperationException(AppointmentDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LandingPageFragmentArgs {
      // Sets the bundle's class loader to this class's, so the stored appointment's class can be
      // resolved when the value is read back.
      bundle.setClassLoader(LandingPageFragmentArgs::class.java.classLoader)
      val __appointmentData : AppointmentDetailsItem?
      if (bundle.containsKey("AppointmentData")) {
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          // Bundle.get returns the stored object whether it went in as Parcelable or Serializable,
          // and the nullable cast restores its type. A stored null passes straight through.
          __appointmentData = bundle.get("AppointmentData") as AppointmentDetailsItem?
        } else {
          throw UnsupportedOperationException(AppointmentDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appointmentData = null
      }
      return LandingPageFragmentArgs(__appointmentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LandingPageFragmentArgs {
      val __appointmentData : AppointmentDetailsItem?
      if (savedStateHandle.contains("AppointmentData")) {
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          // Unlike the bundle path, no class loader is set here. The handle hands back the stored
          // object as is, and a present key holding null gives null.
          __appointmentData = savedStateHandle.get<AppointmentDetailsItem?>("AppointmentData")
        } else {
          throw UnsupportedOperationException(AppointmentDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appointmentData = null
      }
      return LandingPageFragmentArgs(__appointmentData)
    }
  }
}
