/*
 * Holds three navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * Each model is stored as Parcelable or Serializable depending on which interface its class
 * implements, checked by reflection on every call, and a class with neither throws
 * UnsupportedOperationException. toBundle and toSavedStateHandle always write all three keys, even
 * when a model is null, so reading their result back passes the required-key checks in fromBundle
 * and fromSavedStateHandle. shbpType is the only optional argument and falls back to an empty
 * string.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import java.io.Serializable

/**
 * filteredValues and shbpAccumModel have no default and may be null; shbpType defaults to an empty
 * string, the same value the readers use when its key is absent.
 */
data class SHBPDentalFragmentArgs(
    val filteredValues: DentalFiltersModel?,
    val shbpAccumModel: SHBPDentalModel?,
    val shbpType: String = ""
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The checks test the declared class, not the runtime value, so a null model still takes
        // the Parcelable or Serializable branch and is written as a null entry.
        if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.putParcelable("filteredValues", this.filteredValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.putSerializable("filteredValues", this.filteredValues as Serializable?)
        } else {
            throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
            result.putParcelable("shbpAccumModel", this.shbpAccumModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
            result.putSerializable("shbpAccumModel", this.shbpAccumModel as Serializable?)
        } else {
            throw UnsupportedOperationException(SHBPDentalModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // shbpType is written even when empty, so its key is always present.
        result.putString("shbpType", this.shbpType)
        return result
    }

    /**
     * Stores the same keys and values as toBundle, in a new SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.set("filteredValues", this.filteredValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.set("filteredValues", this.filteredValues as Serializable?)
        } else {
            throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
            result.set("shbpAccumModel", this.shbpAccumModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
            result.set("shbpAccumModel", this.shbpAccumModel as Serializable?)
        } else {
            throw UnsupportedOperationException(SHBPDentalModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("shbpType", this.shbpType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SHBPDentalFragmentArgs {
            // Sets the class loader before any read so that model classes from this app can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(SHBPDentalFragmentArgs::class.java.classLoader)
            val __filteredValues : DentalFiltersModel?
            if (bundle.containsKey("filteredValues")) {
                if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
                    // The untyped get returns whatever was stored, and the cast throws
                    // ClassCastException if the entry has another type.
                    __filteredValues = bundle.get("filteredValues") as DentalFiltersModel?
                } else {
                    throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filteredValues\" is missing and does not have an android:defaultValue")
            }
            // shbpAccumModel follows the same required-key and interface rules as filteredValues.
            val __shbpAccumModel : SHBPDentalModel?
            if (bundle.containsKey("shbpAccumModel")) {
                if (Parcelable::class.java.isAssignableFrom(SHBPDentalModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
                    __shbpAccumModel = bundle.get("shbpAccumModel") as SHBPDentalModel?
                } else {
                    throw UnsupportedOperationException(SHBPDentalModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shbpAccumModel\" is missing and does not have an android:defaultValue")
            }
            var __shbpType : String
            // Unlike the models, shbpType is optional: an absent key gives an empty string, a key
            // holding null throws, and a key holding "x" yields "x".
            if (bundle.containsKey("shbpType")) {
                __shbpType = bundle.getString("shbpType") ?:
                        throw IllegalArgumentException("Argument \"shbpType\" is marked as non-null but was passed a null value.")
            } else {
                __shbpType = ""
            }
            // Any exception above stops construction, so a returned instance always has a non-null
            // shbpType.
            return SHBPDentalFragmentArgs(__filteredValues, __shbpAccumModel, __shbpType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SHBPDentalFragmentArgs {
            // No class loader is set here; values are read as already stored in the handle.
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
                throw IllegalArgumentException("Required argument \"filteredValues\" is missing and does not have an android:defaultValue")
            }
            val __shbpAccumModel : SHBPDentalModel?
            if (savedStateHandle.contains("shbpAccumModel")) {
                if (Parcelable::class.java.isAssignableFrom(SHBPDentalModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
                    __shbpAccumModel = savedStateHandle["shbpAccumModel"]
                } else {
                    throw UnsupportedOperationException(SHBPDentalModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shbpAccumModel\" is missing and does not have an android:defaultValue")
            }
            val __shbpType : String?
            if (savedStateHandle.contains("shbpType")) {
                // Same rule as fromBundle: a present key holding null throws rather than falling
                // back to the empty default.
                __shbpType = savedStateHandle["shbpType"]
                if (__shbpType == null) {
                    throw IllegalArgumentException("Argument \"shbpType\" is marked as non-null but was passed a null value")
                }
            } else {
                __shbpType = ""
            }
            return SHBPDentalFragmentArgs(__filteredValues, __shbpAccumModel, __shbpType)
        }
    }
}
