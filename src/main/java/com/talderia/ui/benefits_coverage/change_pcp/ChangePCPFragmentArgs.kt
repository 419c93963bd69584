/*
 * Carries the three navigation arguments for the change-PCP screen and converts them to and from a
 * Bundle or a SavedStateHandle. Writing and reading use the same string keys, so a value written
 * by toBundle comes back from fromBundle, and the same holds for the SavedStateHandle pair. The
 * request is stored as Parcelable or Serializable, depending on which interface its class
 * implements at runtime, and Parcelable takes precedence. When reading, the request key must be
 * present, though its value may be null; the two flags fall back to false when absent.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

data class ChangePCPFragmentArgs(
  val pcpSSORequest: PCPSSORequest?,
  val hnjhHomePage: Boolean = false,
  val title: Boolean = false
) : NavArgs {
  /**
   * The storage form is chosen by reflection on each call; if PCPSSORequest implements neither
   * interface, every conversion throws UnsupportedOperationException.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
      result.putParcelable("pcpSSORequest", this.pcpSSORequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
      result.putSerializable("pcpSSORequest", this.pcpSSORequest as Serializable?)
    } else {
      throw UnsupportedOperationException(PCPSSORequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both flags are always written, so a round trip keeps false values explicit instead of
    // relying on the defaults when reading.
    result.putBoolean("hnjhHomePage", this.hnjhHomePage)
    result.putBoolean("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
      result.set("pcpSSORequest", this.pcpSSORequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
      result.set("pcpSSORequest", this.pcpSSORequest as Serializable?)
    } else {
      throw UnsupportedOperationException(PCPSSORequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("hnjhHomePage", this.hnjhHomePage)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePCPFragmentArgs {
      // This is set before reading so that the Parcelable request can be rebuilt with classes from
      // this app's class loader.
      bundle.setClassLoader(ChangePCPFragmentArgs::class.java.classLoader)
      val __pcpSSORequest : PCPSSORequest?
      if (bundle.containsKey("pcpSSORequest")) {
        if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          // The cast throws ClassCastException if the stored value is of another type.
          __pcpSSORequest = bundle.get("pcpSSORequest") as PCPSSORequest?
        } else {
          throw UnsupportedOperationException(PCPSSORequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pcpSSORequest\" is missing and does not have an android:defaultValue")
      }
      val __hnjhHomePage : Boolean
      // A missing flag defaults to false, which matches the constructor defaults.
      if (bundle.containsKey("hnjhHomePage")) {
        __hnjhHomePage = bundle.getBoolean("hnjhHomePage")
      } else {
        __hnjhHomePage = false
      }
      val __title : Boolean
      if (bundle.containsKey("title")) {
        __title = bundle.getBoolean("title")
      } else {
        __title = false
      }
      return ChangePCPFragmentArgs(__pcpSSORequest, __hnjhHomePage, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePCPFragmentArgs {
      val __pcpSSORequest : PCPSSORequest?
      if (savedStateHandle.contains("pcpSSORequest")) {
        if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          __pcpSSORequest = savedStateHandle.get<PCPSSORequest>("pcpSSORequest")
        } else {
          throw UnsupportedOperationException(PCPSSORequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pcpSSORequest\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because a SavedStateHandle can hold null under an existing key, and that
      // case is rejected below instead of being treated as false.
      val __hnjhHomePage : Boolean?
      if (savedStateHandle.contains("hnjhHomePage")) {
        __hnjhHomePage = savedStateHandle["hnjhHomePage"]
        if (__hnjhHomePage == null) {
          throw IllegalArgumentException("Argument \"hnjhHomePage\" of type boolean does not support null values")
        }
      } else {
        __hnjhHomePage = false
      }
      val __title : Boolean?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type boolean does not support null values")
        }
      } else {
        __title = false
      }
      return ChangePCPFragmentArgs(__pcpSSORequest, __hnjhHomePage, __title)
    }
  }
}
