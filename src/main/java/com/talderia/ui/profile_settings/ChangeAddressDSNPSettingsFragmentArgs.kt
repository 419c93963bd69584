/*
 * Carries the single required navigation argument currentAddress and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers enforce the same rule: a missing
 * key and a key holding null each raise IllegalArgumentException with its own message. Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.talderia.ui.profile_settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@androidx.annotation.Keep
data class ChangeAddressDSNPSettingsFragmentArgs(
  val currentAddress: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentAddress", this.currentAddress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentAddress", this.currentAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeAddressDSNPSettingsFragmentArgs {
      // Sets this class's loader on the bundle before reading values from it.
      bundle.setClassLoader(ChangeAddressDSNPSettingsFragmentArgs::class.java.classLoader)
      val __currentAddress : String?
      if (bundle.containsKey("currentAddress")) {
        __currentAddress = bundle.getString("currentAddress")
        if (__currentAddress == null) {
          throw IllegalArgumentException("Argument \"currentAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }
      return ChangeAddressDSNPSettingsFragmentArgs(__currentAddress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeAddressDSNPSettingsFragmentArgs {
      val __currentAddress : String?
      if (savedStateHandle.contains("currentAddress")) {
        // The value is cast to String through the nullable local, so only a null value is rejected
        // here.
        __currentAddress = savedStateHandle["currentAddress"]
        if (__currentAddress == null) {
          throw IllegalArgumentException("Argument \"currentAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }
      return ChangeAddressDSNPSettingsFragmentArgs(__currentAddress)
    }
  }
}
