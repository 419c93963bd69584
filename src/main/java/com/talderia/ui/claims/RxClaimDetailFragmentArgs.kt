/*
 * Carries the navigation arguments for the prescription claim detail screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "memberId" and "claimData". The writers
 * store claimData as Parcelable or Serializable, depending on which interface the model class
 * implements. The readers cast whatever is stored back to the model. claimData is required on
 * read, while memberId falls back to an empty string when its key is absent.
 */
package com.talderia.ui.claims

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import java.io.Serializable

/**
 * claimData may be null, but fromBundle and fromSavedStateHandle still require its key to be
 * present.
 */
data class RxClaimDetailFragmentArgs(
        val claimData: RxClaimResponseModel?,
        val memberId: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("memberId", this.memberId)
        // The check is on the model class, not on the instance, so a null claimData is still
        // written under its key and later reads back as null instead of failing the required-key
        // check.
        if (Parcelable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
            result.putParcelable("claimData", this.claimData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
            result.putSerializable("claimData", this.claimData)
        } else {
            throw UnsupportedOperationException(RxClaimResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("memberId", this.memberId)
        if (Parcelable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
            result.set("claimData", this.claimData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
            result.set("claimData", this.claimData as Serializable?)
        } else {
            throw UnsupportedOperationException(RxClaimResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RxClaimDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the model class when claimData is
            // read.
            bundle.setClassLoader(RxClaimDetailFragmentArgs::class.java.classLoader)
            // An absent key gives "", whereas a key stored with null gives null, so toBundle with
            // memberId = null round-trips to null, not to the default.
            val _memberId: String? = if (bundle.containsKey("memberId")) {
                bundle.getString("memberId")
            } else {
                ""
            }
            if (!bundle.containsKey("claimData")) {
                throw IllegalArgumentException("Required argument \"claimData\" is missing and does not have an android:defaultValue")
            } else {
                // This runs only when the key exists, and the cast below throws ClassCastException
                // if the stored value is of another type.
                if (!Parcelable::class.java.isAssignableFrom(RxClaimResponseModel::class.java) && !Serializable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
                    throw UnsupportedOperationException(RxClaimResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val _claimData = bundle.get("claimData") as RxClaimResponseModel?
                    return RxClaimDetailFragmentArgs(_claimData, _memberId)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RxClaimDetailFragmentArgs {
            // Same default rule as fromBundle: a missing key gives "", and a stored null stays
            // null.
            val _memberId: String? = if (savedStateHandle.contains("memberId")) {
                savedStateHandle.get<Any?>("memberId") as String?
            } else {
                ""
            }
            if (!savedStateHandle.contains("claimData")) {
                throw IllegalArgumentException("Required argument \"claimData\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(RxClaimResponseModel::class.java) && !Serializable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
                    throw UnsupportedOperationException(RxClaimResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val _claimData = savedStateHandle.get<Any?>("claimData") as RxClaimResponseModel?
                    return RxClaimDetailFragmentArgs(_claimData, _memberId)
                }
            }
        }
    }
}
