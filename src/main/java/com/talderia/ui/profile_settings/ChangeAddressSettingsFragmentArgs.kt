/*
 * Holds the single required string argument "currentAddress" and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. Both readers enforce the non-null type: a missing key
 * and a key holding null each throw IllegalArgumentException, with different messages.
 */
package com.talderia.ui.profile_settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class ChangeAddressSettingsFragmentArgs(
  val currentAddress: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentAddress", this.currentAddress)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentAddress", this.currentAddress)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChangeAddressSettingsFragmentArgs {
      // Sets the class loader so that values read from the bundle resolve against this app's
      // classes.
      bundle.setClassLoader(ChangeAddressSettingsFragmentArgs::class.java.classLoader)
      val __currentAddress : String?
      if (bundle.containsKey("currentAddress")) {
        __currentAddress = bundle.getString("currentAddress")
        if (__currentAddress == null) {
          throw IllegalArgumentException("Argument \"currentAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }
      return ChangeAddressSettingsFragmentArgs(__currentAddress)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeAddressSettingsFragmentArgs {
      val __currentAddress : String?
      if (savedStateHandle.contains("currentAddress")) {
        __currentAddress = savedStateHandle["currentAddress"]
        if (__currentAddress == null) {
          throw IllegalArgumentException("Argument \"currentAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }
      return ChangeAddressSettingsFragmentArgs(__currentAddress)
    }
  }
}
