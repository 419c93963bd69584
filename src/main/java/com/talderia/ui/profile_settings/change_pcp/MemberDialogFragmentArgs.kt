/*
 * Holds the dialog's one required argument, memberId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "memberId". Both readers throw IllegalArgumentException when the
 * key is missing or holds null, so every instance they build has a non-null id.
 */
package com.talderia.ui.profile_settings.change_pcp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberDialogFragmentArgs(
    val memberId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("memberId", this.memberId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["memberId"] = this.memberId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelled values resolve with the app's classes.
            bundle.setClassLoader(MemberDialogFragmentArgs::class.java.classLoader)
            val __memberId : String?
            if (bundle.containsKey("memberId")) {
                __memberId = bundle.getString("memberId")
                if (__memberId == null) {
                    throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            return MemberDialogFragmentArgs(__memberId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberDialogFragmentArgs {
            val __memberId : String?
            if (savedStateHandle.contains("memberId")) {
                __memberId = savedStateHandle["memberId"]
                if (__memberId == null) {
                    throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            return MemberDialogFragmentArgs(__memberId)
        }
    }
}
