/*
 * Holds the details screen's two required string arguments, title and description, and moves them
 * to and from a Bundle or a SavedStateHandle under those exact keys. Its keys match the ones
 * BenefitsByEvaluationFragmentDirections.ActionBenefitsSearchDetails writes, so that action's
 * bundle passes fromBundle. An absent key or a null value makes either from function throw
 * IllegalArgumentException.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BenefitsSearchDetailsFragmentArgs(
  public val title: String,
  public val description: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("description", this.description)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("description", this.description)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BenefitsSearchDetailsFragmentArgs {
      // Set before reading, so the bundle uses this class's class loader when it unparcels.
      bundle.setClassLoader(BenefitsSearchDetailsFragmentArgs::class.java.classLoader)
      // A key that is present but null fails just as an absent one does; title is checked before
      // description, so when both are bad the title error is thrown.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __description : String?
      if (bundle.containsKey("description")) {
        // Bundle.getString returns null for a key holding a non-String value, so that case also
        // fails as null.
        __description = bundle.getString("description")
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since each null case threw above.
      return BenefitsSearchDetailsFragmentArgs(__title, __description)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BenefitsSearchDetailsFragmentArgs {
      // Same checks as fromBundle, but values are read straight from the handle with no class
      // loader step.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __description : String?
      if (savedStateHandle.contains("description")) {
        __description = savedStateHandle["description"]
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      return BenefitsSearchDetailsFragmentArgs(__title, __description)
    }
  }
}
