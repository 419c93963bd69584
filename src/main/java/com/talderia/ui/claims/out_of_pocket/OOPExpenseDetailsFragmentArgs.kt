/*
 * Carries the two arguments a destination screen receives, a network type string and a Members
 * object, and converts them to and from a Bundle or a SavedStateHandle. The writer methods and the
 * reader methods must use the same keys, "networkType" and "memberData". Reading back what
 * toBundle or toSavedStateHandle wrote yields an equal instance. Readers reject any missing or
 * null value with IllegalArgumentException, so both fields are non-null in every instance they
 * return.
 */
package com.talderia.ui.claims.out_of_pocket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails.Members
import java.io.Serializable

data class OOPExpenseDetailsFragmentArgs(
    val networkType: String,
    val memberData: Members,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. memberData goes in through putParcelable when Members
     * implements Parcelable, and otherwise through putSerializable when it implements
     * Serializable. The Parcelable test runs first, so a type implementing both interfaces is
     * stored as Parcelable.
     */
    fun toBundle() = Bundle().apply {
        putString("networkType", this@OOPExpenseDetailsFragmentArgs.networkType)
        if (Parcelable::class.java.isAssignableFrom(Members::class.java)) {
            putParcelable("memberData", this@OOPExpenseDetailsFragmentArgs.memberData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Members::class.java)) {
            putSerializable(
                "memberData",
                this@OOPExpenseDetailsFragmentArgs.memberData as Serializable
            )
        } else {
            // Reached only when Members implements neither interface. No Bundle is returned at
            // all, rather than one that lacks memberData.
            throw UnsupportedOperationException(
                Members::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same branching as toBundle, but writes into a new SavedStateHandle under the same
     * keys, so fromSavedStateHandle can read the values back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("networkType", this@OOPExpenseDetailsFragmentArgs.networkType)
        if (Parcelable::class.java.isAssignableFrom(Members::class.java)) {
            set("memberData", this@OOPExpenseDetailsFragmentArgs.memberData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Members::class.java)) {
            set("memberData", this@OOPExpenseDetailsFragmentArgs.memberData as Serializable)
        } else {
            throw UnsupportedOperationException(
                Members::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OOPExpenseDetailsFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the Members
            // class with this class's loader. Without it, the default loader may fail to find that
            // class.
            bundle.classLoader = OOPExpenseDetailsFragmentArgs::class.java.classLoader
            val __networkType : String?
            if (bundle.containsKey("networkType")) {
                __networkType = bundle.getString("networkType")
                if (__networkType == null) {
                    throw IllegalArgumentException("Argument \"networkType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"networkType\" is missing and does not have an android:defaultValue")
            }
            val __memberData : Members?
            if (bundle.containsKey("memberData")) {
                if (Parcelable::class.java.isAssignableFrom(Members::class.java) ||
                    Serializable::class.java.isAssignableFrom(Members::class.java)) {
                    // The as cast throws ClassCastException if a value of another type was stored
                    // under memberData.
                    __memberData = bundle.get("memberData") as Members?
                } else {
                    throw UnsupportedOperationException(Members::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached with a null only when the key exists but holds null, for example a
                // Bundle that was built with putParcelable("memberData", null).
                if (__memberData == null) {
                    throw IllegalArgumentException("Argument \"memberData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberData\" is missing and does not have an android:defaultValue")
            }
            return OOPExpenseDetailsFragmentArgs(__networkType, __memberData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OOPExpenseDetailsFragmentArgs {
            // Mirrors the checks in fromBundle key by key. A handle holding networkType = null
            // fails just as one lacking the key does.
            val __networkType : String?
            if (savedStateHandle.contains("networkType")) {
                __networkType = savedStateHandle["networkType"]
                if (__networkType == null) {
                    throw IllegalArgumentException("Argument \"networkType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"networkType\" is missing and does not have an android:defaultValue")
            }
            val __memberData : Members?
            if (savedStateHandle.contains("memberData")) {
                if (Parcelable::class.java.isAssignableFrom(Members::class.java) ||
                    Serializable::class.java.isAssignableFrom(Members::class.java)) {
                    __memberData = savedStateHandle["memberData"]
                } else {
                    throw UnsupportedOperationException(Members::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__memberData == null) {
                    throw IllegalArgumentException("Argument \"memberData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberData\" is missing and does not have an android:defaultValue")
            }
            return OOPExpenseDetailsFragmentArgs(__networkType, __memberData)
        }
    }
}
