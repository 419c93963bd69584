/*
 * Holds the two required string arguments, title and type, and moves them to and from a Bundle or
 * a SavedStateHandle under those exact keys. The from functions throw IllegalArgumentException
 * when a key is absent or maps to null. As a result, a value written by toBundle or
 * toSavedStateHandle reads back as an equal instance.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BenefitsByEvaluationFragmentArgs(
  public val title: String,
  public val type: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("type", this.type)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // set stores each value under the same keys that fromSavedStateHandle checks.
    result.set("title", this.title)
    result.set("type", this.type)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BenefitsByEvaluationFragmentArgs {
      // Set before reading, so the bundle uses this class's class loader when it unparcels.
      bundle.setClassLoader(BenefitsByEvaluationFragmentArgs::class.java.classLoader)
      // A key that is present but null fails just as an absent one does; title is checked first,
      // so when both are bad the title error is thrown.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every null case threw above.
      return BenefitsByEvaluationFragmentArgs(__title, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BenefitsByEvaluationFragmentArgs {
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
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return BenefitsByEvaluationFragmentArgs(__title, __type)
    }
  }
}
