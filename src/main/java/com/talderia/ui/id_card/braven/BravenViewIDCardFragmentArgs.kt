/*
 * Converts the ID card view screen's three arguments (planType, memberName and isError) between a
 * typed object and a Bundle or SavedStateHandle, in both directions. toBundle and
 * toSavedStateHandle write under the same string keys that fromBundle and fromSavedStateHandle
 * read, so any key change must be made in all four places. Reading requires planType and
 * memberName to be present and non-null, or it throws IllegalArgumentException. isError falls back
 * to false when its key is absent.
 */
package com.talderia.ui.id_card.braven

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equality covers all three fields, so args that differ only in isError are
 * unequal.
 */
data class BravenViewIDCardFragmentArgs(
    val planType: String,
    val memberName: String,
    val isError: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on each call; renaming any key here without changing fromBundle
        // makes fromBundle throw for a missing required argument, or silently read isError as
        // false.
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys that fromSavedStateHandle reads; isError is stored as a Boolean
        // value.
        val result = SavedStateHandle()
        result["planType"] = this.planType
        result["memberName"] = this.memberName
        result["isError"] = this.isError
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BravenViewIDCardFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its contents with this
            // class's loader.
            bundle.classLoader = BravenViewIDCardFragmentArgs::class.java.classLoader
            val planType: String?
            if (bundle.containsKey("planType")) {
                planType = bundle.getString("planType")
                // containsKey is not enough, because a key stored with a null value passes it
                // while getString returns null; this second check rejects that case.
                if (planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val memberName: String?
            if (bundle.containsKey("memberName")) {
                memberName = bundle.getString("memberName")
                if (memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            // When isError is absent, the constructor default applies: a bundle holding only
            // planType "A" and memberName "B" yields isError = false.
            return if (bundle.containsKey("isError")) {
                val isError = bundle.getBoolean("isError")
                BravenViewIDCardFragmentArgs(planType, memberName, isError)
            } else {
                BravenViewIDCardFragmentArgs(planType, memberName)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BravenViewIDCardFragmentArgs {
            val planType: String?
            if (savedStateHandle.contains("planType")) {
                planType = savedStateHandle.get<String>("planType")
                if (planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val memberName: String?
            if (savedStateHandle.contains("memberName")) {
                memberName = savedStateHandle.get<String>("memberName")
                if (memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            // The SavedStateHandle can hold a null under this key, so isError is read as nullable
            // and a stored null is rejected. getBoolean in fromBundle just returns false in that
            // case.
            val isError: Boolean?
            if (savedStateHandle.contains("isError")) {
                isError = savedStateHandle.get<Boolean>("isError")
                if (isError == null) {
                    throw IllegalArgumentException("Argument \"isError\" of type boolean does not support null values")
                }
            } else {
                // An absent key gives false, matching the constructor default that fromBundle
                // relies on.
                isError = false
            }

            return BravenViewIDCardFragmentArgs(planType, memberName, isError)
        }
    }
}
