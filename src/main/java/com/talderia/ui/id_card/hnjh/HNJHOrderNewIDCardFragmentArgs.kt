/*
 * Carries three required string arguments (planType, planName, memberName) into a navigation
 * destination and converts them between this typed object and either a Bundle or a
 * SavedStateHandle. The two writers store each value under a key equal to its property name, and
 * the two readers look up those same keys, so a key renamed on one side only makes the reader
 * throw. Both readers reject a missing key and a key mapped to null with IllegalArgumentException,
 * and a value written and read back through the same form yields an equal instance.
 */
package com.talderia.ui.id_card.hnjh

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same three strings compare equal, which is what a
 * write-then-read round trip produces.
 */
data class HNJHOrderNewIDCardFragmentArgs(
  val planType: String,
  val planName: String,
  val memberName: String
) : NavArgs {
  /**
   * Returns a fresh Bundle on each call, so changing it later does not affect this instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("planType", this.planType)
    result.putString("planName", this.planName)
    result.putString("memberName", this.memberName)
    return result
  }

  /**
   * Same keys as toBundle, so fromSavedStateHandle reads the result with the same checks
   * fromBundle applies.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("planType", this.planType)
    result.set("planName", this.planName)
    result.set("memberName", this.memberName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HNJHOrderNewIDCardFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(HNJHOrderNewIDCardFragmentArgs::class.java.classLoader)
      // Each argument goes through two checks: an absent key throws the "missing" error, and a key
      // present but mapped to null throws the "non-null" error. For example, a bundle holding
      // planType = null fails at the first check, while one with no planType key at all fails with
      // the second message.
      val __planType : String?
      if (bundle.containsKey("planType")) {
        __planType = bundle.getString("planType")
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
      // Every branch that could leave a value null has thrown by now, so all three can be passed
      // as non-null String.
      return HNJHOrderNewIDCardFragmentArgs(__planType, __planName, __memberName)
    }

    /**
     * Applies the same missing and null checks as fromBundle, reading the handle's entries
     * instead, and has no class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HNJHOrderNewIDCardFragmentArgs {
      val __planType : String?
      if (savedStateHandle.contains("planType")) {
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
      return HNJHOrderNewIDCardFragmentArgs(__planType, __planName, __memberName)
    }
  }
}
