/*
 * Holds one isHealthAlert flag and turns it into, or reads it back from, either a Bundle or a
 * SavedStateHandle under the same key. A round trip through either one gives back an equal object.
 * When the key is absent on reading, the flag falls back to false, which matches the constructor
 * default.
 */
package com.talderia.ui.contact_us

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CallUsFragmentArgs(
  val isHealthAlert: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHealthAlert", this.isHealthAlert)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isHealthAlert"] = this.isHealthAlert
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CallUsFragmentArgs {
      bundle.setClassLoader(CallUsFragmentArgs::class.java.classLoader)
      val __isHealthAlert : Boolean
      // An absent key gives false, but a present key is read as stored, so an explicit false and a
      // missing key give the same result.
      if (bundle.containsKey("isHealthAlert")) {
        __isHealthAlert = bundle.getBoolean("isHealthAlert")
      } else {
        __isHealthAlert = false
      }
      return CallUsFragmentArgs(__isHealthAlert)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallUsFragmentArgs {
      val __isHealthAlert : Boolean?
      if (savedStateHandle.contains("isHealthAlert")) {
        __isHealthAlert = savedStateHandle["isHealthAlert"]
        // A handle can hold the key with a null value; that case is rejected rather than treated
        // as absent and given false.
        if (__isHealthAlert == null) {
          throw IllegalArgumentException("Argument \"isHealthAlert\" of type boolean does not support null values")
        }
      } else {
        __isHealthAlert = false
      }
      return CallUsFragmentArgs(__isHealthAlert)
    }
  }
}
