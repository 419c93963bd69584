/*
 * Carries five required string values used to navigate to the order-new-ID-card screen, and
 * converts them to and from a Bundle or a SavedStateHandle. Each value is stored under a key equal
 * to its property name, and all four conversion methods must use the same keys. The two readers
 * reject any key that is missing or mapped to null by throwing IllegalArgumentException. As a
 * result, a Bundle or handle produced by toBundle or toSavedStateHandle can always be read back by
 * the matching reader.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All five properties are non-null. Empty strings are not checked for and pass through unchanged.
 */
data class OrderNewIDCardFragmentArgs(
  val planType: String,
  val planName: String,
  val memberName: String,
  val memberId: String,
  val coverageId: String
) : NavArgs {
  /**
   * Renaming a key here without renaming it in fromBundle makes every later read of that argument
   * fail with the "missing" error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("planType", this.planType)
    result.putString("planName", this.planName)
    result.putString("memberName", this.memberName)
    result.putString("memberId", this.memberId)
    result.putString("coverageId", this.coverageId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal object from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("planType", this.planType)
    result.set("planName", this.planName)
    result.set("memberName", this.memberName)
    result.set("memberId", this.memberId)
    result.set("coverageId", this.coverageId)
    return result
  }

  companion object {
    /**
     * Exposed as a static method so Java callers can use it without going through the companion
     * object.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderNewIDCardFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(OrderNewIDCardFragmentArgs::class.java.classLoader)
      // Each key goes through two checks. An absent key raises the "missing" error, and a key that
      // is present but maps to null raises the "non-null" error. For example, a bundle containing
      // planType mapped to null fails at the second check. Keys are checked in constructor order,
      // so the first bad key determines the exception and later keys are never examined.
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
      val __memberId : String?
      if (bundle.containsKey("memberId")) {
        __memberId = bundle.getString("memberId")
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __coverageId : String?
      if (bundle.containsKey("coverageId")) {
        __coverageId = bundle.getString("coverageId")
        if (__coverageId == null) {
          throw IllegalArgumentException("Argument \"coverageId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coverageId\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all five values are non-null, so Kotlin's smart cast lets
      // them be passed as non-null constructor arguments.
      return OrderNewIDCardFragmentArgs(__planType, __planName, __memberName, __memberId,
          __coverageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderNewIDCardFragmentArgs {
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
      val __memberId : String?
      if (savedStateHandle.contains("memberId")) {
        __memberId = savedStateHandle["memberId"]
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __coverageId : String?
      if (savedStateHandle.contains("coverageId")) {
        __coverageId = savedStateHandle["coverageId"]
        if (__coverageId == null) {
          throw IllegalArgumentException("Argument \"coverageId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coverageId\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, every value here has passed both its presence check and its null check.
      return OrderNewIDCardFragmentArgs(__planType, __planName, __memberName, __memberId,
          __coverageId)
    }
  }
}
