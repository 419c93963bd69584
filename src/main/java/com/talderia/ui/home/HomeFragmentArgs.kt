/*
 * Turns the home screen's notificationId argument into a Bundle or SavedStateHandle and back
 * again, using -1 when the key is missing.
 */
package com.talderia.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val notificationId: Int = -1,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("notificationId", this.notificationId)
    return result
  }

  /**
   * Writes the same key that fromSavedStateHandle reads, so the value survives a round trip
   * unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["notificationId"] = this.notificationId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val _arg_notificationId: Int
      // A missing key gives -1, while a present key is read with getInt, which returns 0 if the
      // stored value isn't an Int.
      if (bundle.containsKey("notificationId")) {
        _arg_notificationId = bundle.getInt("notificationId")
      } else {
        _arg_notificationId = -1
      }
      return HomeFragmentArgs(_arg_notificationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val _arg_notificationId: Int?
      if (savedStateHandle.contains("notificationId")) {
        _arg_notificationId = savedStateHandle["notificationId"]
        // A key that is present but null throws instead of falling back to -1, which only applies
        // when the key is absent.
        if (_arg_notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
        }
      } else {
        _arg_notificationId = -1
      }
      return HomeFragmentArgs(_arg_notificationId)
    }
  }
}
