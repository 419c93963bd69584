/*
 * Holds the single nullable selectedImage navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "selectedImage". Every conversion first checks by reflection
 * whether ClaimsSubmissionSelectedImageUriList implements Parcelable, then Serializable. If it
 * implements neither, the conversion throws UnsupportedOperationException. The writers and readers
 * pair up only through that shared key string, so renaming it in one place breaks the other.
 * Reading back requires the key to be present, and a missing key throws IllegalArgumentException.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.ClaimsSubmissionSelectedImageUriList
import java.io.Serializable

data class ClaimsSubmissionUploadImageFragmentArgs(
    val selectedImage: ClaimsSubmissionSelectedImageUriList?,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. A null selectedImage is still written under the key, which lets
        // fromBundle accept it later.
        if (Parcelable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
            bundle.putParcelable("selectedImage", this.selectedImage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
            bundle.putSerializable("selectedImage", this.selectedImage as Serializable?)
        } else {
            throw UnsupportedOperationException(ClaimsSubmissionSelectedImageUriList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
            savedStateHandle["selectedImage"] = this.selectedImage as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
            savedStateHandle["selectedImage"] = this.selectedImage as Serializable?
        } else {
            throw UnsupportedOperationException(ClaimsSubmissionSelectedImageUriList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsSubmissionUploadImageFragmentArgs {
            // The bundle needs this class's loader to resolve the list's class when it unparcels
            // its contents, otherwise reading custom types can fail.
            ClaimsSubmissionUploadImageFragmentArgs::class.java.classLoader?.let { bundle.setClassLoader(it) }
            val __selectedImage: ClaimsSubmissionSelectedImageUriList?
            if (bundle.containsKey("selectedImage")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java) || Serializable::class.java.isAssignableFrom(
                        ClaimsSubmissionSelectedImageUriList::class.java
                    )
                ) {
                    // The nullable cast throws ClassCastException if something other than the list
                    // type was stored under the key.
                    __selectedImage =
                        bundle.get("selectedImage") as ClaimsSubmissionSelectedImageUriList?
                } else {
                    throw UnsupportedOperationException(ClaimsSubmissionSelectedImageUriList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedImage\" is missing and does not have an android:defaultValue")
            }
            return ClaimsSubmissionUploadImageFragmentArgs(__selectedImage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimsSubmissionUploadImageFragmentArgs {
            // Follows the same rules as fromBundle, but needs no class loader because the handle
            // holds objects rather than a parcel.
            val __selectedImage: ClaimsSubmissionSelectedImageUriList?
            if (savedStateHandle.contains("selectedImage")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java) || Serializable::class.java.isAssignableFrom(
                        ClaimsSubmissionSelectedImageUriList::class.java
                    )
                ) {
                    __selectedImage = savedStateHandle["selectedImage"]
                } else {
                    throw UnsupportedOperationException(ClaimsSubmissionSelectedImageUriList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedImage\" is missing and does not have an android:defaultValue")
            }
            return ClaimsSubmissionUploadImageFragmentArgs(__selectedImage)
        }
    }
}
