/*
 * Holds the four required String navigation arguments for the submission-success screen and
 * converts them to and from a Bundle or a SavedStateHandle. The writers store each property under
 * a key spelled exactly like its name, and the readers look up those same keys, so any key string
 * changed in one method must be changed in all four. None of the arguments has a default value. A
 * key that is absent or holds null makes either reader throw IllegalArgumentException instead of
 * returning an object.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * totalImageSize and totalImageCount are carried as Strings like the other two, so nothing in this
 * class parses or checks them as numbers.
 */
public data class ClaimsSubmissionSuccessFragmentArgs(
  public val documentTrackingNumber: String,
  public val createdDate: String,
  public val totalImageSize: String,
  public val totalImageCount: String,
) : NavArgs {
  /**
   * Builds a new Bundle on each call, holding the four values under the exact keys that fromBundle
   * reads back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentTrackingNumber", this.documentTrackingNumber)
    result.putString("createdDate", this.createdDate)
    result.putString("totalImageSize", this.totalImageSize)
    result.putString("totalImageCount", this.totalImageCount)
    return result
  }

  /**
   * Uses the same keys as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle without loss.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["documentTrackingNumber"] = this.documentTrackingNumber
    result["createdDate"] = this.createdDate
    result["totalImageSize"] = this.totalImageSize
    result["totalImageCount"] = this.totalImageCount
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ClaimsSubmissionSuccessFragmentArgs {
      // Gives the bundle this class's class loader before any values are read from it.
      bundle.setClassLoader(ClaimsSubmissionSuccessFragmentArgs::class.java.classLoader)
      // Each argument takes two checks: containsKey tells a missing key apart from a key that is
      // present but holds null. For example, a bundle with "documentTrackingNumber" mapped to null
      // gets the non-null message, while a bundle without that key gets the missing-argument
      // message.
      val __documentTrackingNumber : String?
      if (bundle.containsKey("documentTrackingNumber")) {
        __documentTrackingNumber = bundle.getString("documentTrackingNumber")
        if (__documentTrackingNumber == null) {
          throw IllegalArgumentException("Argument \"documentTrackingNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentTrackingNumber\" is missing and does not have an android:defaultValue")
      }
      // Arguments are read in a fixed order: tracking number, date, size, count. When several are
      // bad, the first bad one in that order decides which exception is thrown.
      val __createdDate : String?
      if (bundle.containsKey("createdDate")) {
        __createdDate = bundle.getString("createdDate")
        if (__createdDate == null) {
          throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdDate\" is missing and does not have an android:defaultValue")
      }
      val __totalImageSize : String?
      if (bundle.containsKey("totalImageSize")) {
        __totalImageSize = bundle.getString("totalImageSize")
        if (__totalImageSize == null) {
          throw IllegalArgumentException("Argument \"totalImageSize\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalImageSize\" is missing and does not have an android:defaultValue")
      }
      val __totalImageCount : String?
      if (bundle.containsKey("totalImageCount")) {
        __totalImageCount = bundle.getString("totalImageCount")
        if (__totalImageCount == null) {
          throw IllegalArgumentException("Argument \"totalImageCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalImageCount\" is missing and does not have an android:defaultValue")
      }
      // Every local was declared as String?, but the null checks above let Kotlin treat each one
      // as String here.
      return ClaimsSubmissionSuccessFragmentArgs(__documentTrackingNumber, __createdDate, __totalImageSize, __totalImageCount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClaimsSubmissionSuccessFragmentArgs {
      // Follows fromBundle step by step, using contains and the indexed get instead of containsKey
      // and getString, and throws for the same missing and null cases.
      val __documentTrackingNumber : String?
      if (savedStateHandle.contains("documentTrackingNumber")) {
        __documentTrackingNumber = savedStateHandle["documentTrackingNumber"]
        if (__documentTrackingNumber == null) {
          throw IllegalArgumentException("Argument \"documentTrackingNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentTrackingNumber\" is missing and does not have an android:defaultValue")
      }
      val __createdDate : String?
      if (savedStateHandle.contains("createdDate")) {
        __createdDate = savedStateHandle["createdDate"]
        if (__createdDate == null) {
          throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdDate\" is missing and does not have an android:defaultValue")
      }
      val __totalImageSize : String?
      if (savedStateHandle.contains("totalImageSize")) {
        __totalImageSize = savedStateHandle["totalImageSize"]
        if (__totalImageSize == null) {
          throw IllegalArgumentException("Argument \"totalImageSize\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalImageSize\" is missing and does not have an android:defaultValue")
      }
      val __totalImageCount : String?
      if (savedStateHandle.contains("totalImageCount")) {
        __totalImageCount = savedStateHandle["totalImageCount"]
        if (__totalImageCount == null) {
          throw IllegalArgumentException("Argument \"totalImageCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalImageCount\" is missing and does not have an android:defaultValue")
      }
      return ClaimsSubmissionSuccessFragmentArgs(__documentTrackingNumber, __createdDate,
          __totalImageSize, __totalImageCount)
    }
  }
}
