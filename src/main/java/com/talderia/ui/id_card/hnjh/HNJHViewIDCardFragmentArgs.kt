/*
 * Holds the arguments of a destination that takes plan type, plan name, member name and an error
 * flag, converting them to and from a Bundle or a SavedStateHandle. The three strings are required
 * and read with the same missing and null checks in both readers. isError is optional: the
 * constructor and both readers default it to false when it is absent. The readers differ only for
 * an isError key mapped to null, which the SavedStateHandle path rejects.
 */
package com.talderia.ui.id_card.hnjh

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The false default matches the fallback both readers use for a missing isError key, so leaving
 * the flag out anywhere gives the same result.
 */
data class HNJHViewIDCardFragmentArgs(
  val planType: String,
  val planName: String,
  val memberName: String,
  val isError: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("planType", this.planType)
    result.putString("planName", this.planName)
    result.putString("memberName", this.memberName)
    // Stored as a primitive boolean, so the Bundle never holds null for this key.
    result.putBoolean("isError", this.isError)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("planType", this.planType)
    result.set("planName", this.planName)
    result.set("memberName", this.memberName)
    // The boolean goes in as a non-null value, so this instance's own handle never reaches the
    // null branch in fromSavedStateHandle.
    result.set("isError", this.isError)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HNJHViewIDCardFragmentArgs {
      bundle.setClassLoader(HNJHViewIDCardFragmentArgs::class.java.classLoader)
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
      // getBoolean returns a primitive, so unlike the string arguments this one needs no null
      // check.
      val __isError : Boolean
      if (bundle.containsKey("isError")) {
        __isError = bundle.getBoolean("isError")
      } else {
        // An absent key gives false, the same value as the constructor default.
        __isError = false
      }
      return HNJHViewIDCardFragmentArgs(__planType, __planName, __memberName, __isError)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HNJHViewIDCardFragmentArgs {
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
      // Nullable here because reading the handle can give null for a key that is present.
      val __isError : Boolean?
      if (savedStateHandle.contains("isError")) {
        __isError = savedStateHandle["isError"]
        // A present key mapped to null throws, while an absent key gives false. For example, a
        // handle with isError set to null fails here, and a handle with no isError key produces
        // isError = false.
        if (__isError == null) {
          throw IllegalArgumentException("Argument \"isError\" of type boolean does not support null values")
        }
      } else {
        __isError = false
      }
      // All three strings passed their checks and isError is either a stored value or false, so
      // the constructor gets four non-null values.
      return HNJHViewIDCardFragmentArgs(__planType, __planName, __memberName, __isError)
    }
  }
}
