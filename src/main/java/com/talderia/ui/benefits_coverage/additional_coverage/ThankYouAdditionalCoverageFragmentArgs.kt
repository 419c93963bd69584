/*
 * Holds the thank-you screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same keys. Reading fails fast on a missing or null ReferenceId. A
 * missing flag falls back to false.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ThankYouAdditionalCoverageFragmentArgs(
  public val ReferenceId: String,
  public val isRemoveCoverage: Boolean = false,
  public val IsNoOtherInsurance: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ReferenceId", this.ReferenceId)
    result.putBoolean("isRemoveCoverage", this.isRemoveCoverage)
    result.putBoolean("IsNoOtherInsurance", this.IsNoOtherInsurance)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ReferenceId", this.ReferenceId)
    result.set("isRemoveCoverage", this.isRemoveCoverage)
    result.set("IsNoOtherInsurance", this.IsNoOtherInsurance)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ThankYouAdditionalCoverageFragmentArgs {
      // Sets the class loader so the bundle reads its values with this app's classes.
      bundle.setClassLoader(ThankYouAdditionalCoverageFragmentArgs::class.java.classLoader)
      // Declared nullable because getString can return null, which is checked right after.
      val __referenceId : String?
      if (bundle.containsKey("ReferenceId")) {
        __referenceId = bundle.getString("ReferenceId")
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"ReferenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // ReferenceId has no default, so a bundle without it cannot produce args.
        throw IllegalArgumentException("Required argument \"ReferenceId\" is missing and does not have an android:defaultValue")
      }
      val __isRemoveCoverage : Boolean
      if (bundle.containsKey("isRemoveCoverage")) {
        // getBoolean cannot return null, so this path has no null check, unlike the
        // SavedStateHandle version.
        __isRemoveCoverage = bundle.getBoolean("isRemoveCoverage")
      } else {
        // An absent key gives false, the same default the constructor uses.
        __isRemoveCoverage = false
      }
      val __isNoOtherInsurance : Boolean
      if (bundle.containsKey("IsNoOtherInsurance")) {
        __isNoOtherInsurance = bundle.getBoolean("IsNoOtherInsurance")
      } else {
        __isNoOtherInsurance = false
      }
      return ThankYouAdditionalCoverageFragmentArgs(__referenceId, __isRemoveCoverage, __isNoOtherInsurance)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ThankYouAdditionalCoverageFragmentArgs {
      val __referenceId : String?
      if (savedStateHandle.contains("ReferenceId")) {
        // The value comes back untyped and nullable, so it is checked for null before it is
        // accepted.
        __referenceId = savedStateHandle["ReferenceId"]
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"ReferenceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ReferenceId\" is missing and does not have an android:defaultValue")
      }
      val __isRemoveCoverage : Boolean?
      if (savedStateHandle.contains("isRemoveCoverage")) {
        // A SavedStateHandle can hold an explicit null under a key. So a handle holding
        // isRemoveCoverage = null throws, while a handle without that key yields false.
        __isRemoveCoverage = savedStateHandle["isRemoveCoverage"]
        if (__isRemoveCoverage == null) {
          throw IllegalArgumentException("Argument \"isRemoveCoverage\" of type boolean does not support null values")
        }
      } else {
        __isRemoveCoverage = false
      }
      val __isNoOtherInsurance : Boolean?
      if (savedStateHandle.contains("IsNoOtherInsurance")) {
        __isNoOtherInsurance = savedStateHandle["IsNoOtherInsurance"]
        if (__isNoOtherInsurance == null) {
          throw IllegalArgumentException("Argument \"IsNoOtherInsurance\" of type boolean does not support null values")
        }
      } else {
        // Missing flags default to false here as well, so both readers give the same args for the
        // same keys.
        __isNoOtherInsurance = false
      }
      return ThankYouAdditionalCoverageFragmentArgs(__referenceId, __isRemoveCoverage,
          __isNoOtherInsurance)
    }
  }
}
