/*
 * Carries the required isScheduleNow flag for the location screen to and from a Bundle or a
 * SavedStateHandle. The flag has no default, so both read paths throw IllegalArgumentException
 * when the key is absent. The handle path also rejects a key that holds null.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LocationFragmentArgs(
  val isScheduleNow: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isScheduleNow", this.isScheduleNow)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isScheduleNow", this.isScheduleNow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationFragmentArgs {
      bundle.setClassLoader(LocationFragmentArgs::class.java.classLoader)
      val __isScheduleNow : Boolean?
      if (bundle.containsKey("isScheduleNow")) {
        // getBoolean never yields null, so this path needs no null check, unlike the handle path
        // below.
        __isScheduleNow = bundle.getBoolean("isScheduleNow")
      } else {
        throw IllegalArgumentException("Required argument \"isScheduleNow\" is missing and does not have an android:defaultValue")
      }
      return LocationFragmentArgs(__isScheduleNow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationFragmentArgs {
      val __isScheduleNow : Boolean?
      if (savedStateHandle.contains("isScheduleNow")) {
        // A SavedStateHandle can hold null under a present key, for example after
        // set("isScheduleNow", null). That case is rejected on the next line.
        __isScheduleNow = savedStateHandle.get<Boolean?>("isScheduleNow")
        if (__isScheduleNow == null) {
          throw IllegalArgumentException("Argument \"isScheduleNow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isScheduleNow\" is missing and does not have an android:defaultValue")
      }
      return LocationFragmentArgs(__isScheduleNow)
    }
  }
}
