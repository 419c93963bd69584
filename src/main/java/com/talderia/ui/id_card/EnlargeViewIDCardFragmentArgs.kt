/*
 * Carries the three required string arguments for the enlarged ID card screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "planType", "planName" and "memberName".
 * The to* methods write every field, and the from* factories read the same keys back to rebuild
 * the object, so the key strings on both sides must match for a round trip to work. A missing key
 * or a null value under any key makes either factory throw IllegalArgumentException instead of
 * returning partly filled arguments.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EnlargeViewIDCardFragmentArgs(
  public val planType: String,
  public val planName: String,
  public val memberName: String,
) : NavArgs {
  /**
   * Writes into a new Bundle each call, so a caller that changes the returned bundle does not
   * affect this object or any later result.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("planType", this.planType)
    result.putString("planName", this.planName)
    result.putString("memberName", this.memberName)
    return result
  }

  /**
   * Uses the same three keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("planType", this.planType)
    result.set("planName", this.planName)
    result.set("memberName", this.memberName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnlargeViewIDCardFragmentArgs {
      // Gives the bundle this class's class loader before any value is read from it.
      bundle.setClassLoader(EnlargeViewIDCardFragmentArgs::class.java.classLoader)
      val __planType : String?
      if (bundle.containsKey("planType")) {
        __planType = bundle.getString("planType")
        // A key that is present but holds null, as after putString("planType", null), passes
        // containsKey and is rejected here with its own message.
        if (__planType == null) {
          throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
      }
      val __planName : String?
      if (bundle.containsKey("planName")) {
        __planName = bundle.getString("planName")
        if (__planName == null) {
          throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
      }
      val __memberName : String?
      if (bundle.containsKey("memberName")) {
        __memberName = bundle.getString("memberName")
        if (__memberName == null) {
          throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
      }
      // By this point every local has passed its null check, so Kotlin smart-casts each String? to
      // String for the non-null constructor.
      return EnlargeViewIDCardFragmentArgs(__planType, __planName, __memberName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnlargeViewIDCardFragmentArgs {
      val __planType : String?
      if (savedStateHandle.contains("planType")) {
        // The handle's generic get takes its String type from the local's declared type.
        __planType = savedStateHandle["planType"]
        if (__planType == null) {
          throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
      }
      val __planName : String?
      if (savedStateHandle.contains("planName")) {
        __planName = savedStateHandle["planName"]
        if (__planName == null) {
          throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
      }
      val __memberName : String?
      if (savedStateHandle.contains("memberName")) {
        __memberName = savedStateHandle["memberName"]
        if (__memberName == null) {
          throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
      }
      return EnlargeViewIDCardFragmentArgs(__planType, __planName, __memberName)
    }
  }
}
