/*
 * Carries the three arguments for a dental filter bottom sheet and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "filteredValues", "filterType" and "shbpType". The
 * to* methods write all three keys, and the from* methods read them back with the same rules.
 * Missing string keys fall back to an empty string. A string key that is present but null is
 * rejected. The filteredValues key must be present even when its value is null.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * filteredValues has no default value, so the readers must find its key; the two strings default
 * to empty, which matches the readers' fallback.
 */
data class DentalSHBPFiltersBottomSheetArgs(
  val filteredValues: DentalFiltersModel?,
  val filterType: String = "",
  val shbpType: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("filterType", this.filterType)
    result.putString("shbpType", this.shbpType)
    // This checks the class, not the value, so every call takes the same branch: Parcelable first,
    // then Serializable, otherwise an exception.
    if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
      // A null filteredValues is still stored under its key, so fromBundle later sees the key and
      // returns null instead of throwing.
      result.putParcelable("filteredValues", this.filteredValues as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
      result.putSerializable("filteredValues", this.filteredValues as Serializable?)
    } else {
      throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("filterType", this.filterType)
    result.set("shbpType", this.shbpType)
    if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
      // The writes mirror toBundle, so fromSavedStateHandle can rebuild the same object from the
      // handle.
      result.set("filteredValues", this.filteredValues as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
      result.set("filteredValues", this.filteredValues as Serializable?)
    } else {
      throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DentalSHBPFiltersBottomSheetArgs {
      // The class loader is set before any read so a Parcelable or Serializable model can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(DentalSHBPFiltersBottomSheetArgs::class.java.classLoader)
      val __filterType : String?
      if (bundle.containsKey("filterType")) {
        __filterType = bundle.getString("filterType")
        // A key that exists with a null value is treated as an error, while an absent key falls
        // back to "".
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __filterType = ""
      }
      val __shbpType : String?
      if (bundle.containsKey("shbpType")) {
        __shbpType = bundle.getString("shbpType")
        if (__shbpType == null) {
          throw IllegalArgumentException("Argument \"shbpType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __shbpType = ""
      }
      val __filteredValues : DentalFiltersModel?
      if (bundle.containsKey("filteredValues")) {
        if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
          // The raw stored object is cast back, so a value of another type fails here with a
          // ClassCastException.
          __filteredValues = bundle.get("filteredValues") as DentalFiltersModel?
        } else {
          throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Unlike the strings, filteredValues has no fallback, so a bundle without this key cannot
        // produce arguments.
        throw IllegalArgumentException("Required argument \"filteredValues\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle holding only filteredValues=null yields the arguments (null, "",
      // "").
      return DentalSHBPFiltersBottomSheetArgs(__filteredValues, __filterType, __shbpType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DentalSHBPFiltersBottomSheetArgs {
      val __filterType : String?
      if (savedStateHandle.contains("filterType")) {
        // The value is read untyped, so a non-String stored under this key is not checked at this
        // point.
        __filterType = savedStateHandle["filterType"]
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
        }
      } else {
        __filterType = ""
      }
      val __shbpType : String?
      if (savedStateHandle.contains("shbpType")) {
        __shbpType = savedStateHandle["shbpType"]
        if (__shbpType == null) {
          throw IllegalArgumentException("Argument \"shbpType\" is marked as non-null but was passed a null value")
        }
      } else {
        __shbpType = ""
      }
      val __filteredValues : DentalFiltersModel?
      if (savedStateHandle.contains("filteredValues")) {
        if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
          __filteredValues = savedStateHandle["filteredValues"]
        } else {
          throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The rule is the same as in fromBundle: the key must exist, though its value may be null.
        throw IllegalArgumentException("Required argument \"filteredValues\" is missing and does not have an android:defaultValue")
      }
      return DentalSHBPFiltersBottomSheetArgs(__filteredValues, __filterType, __shbpType)
    }
  }
}
