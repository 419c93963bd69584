/*
 * Carries two optional string arguments, encounter and description, for the chat screen and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same two keys,
 * so an instance written by toBundle reads back equal through fromBundle.
 */
package com.talderia.ui.awschat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AWSChatFragmentArgs(
    val encounter: String? = "",
    val description: String? = ""
) : NavArgs {
    /**
     * Both keys are stored even when a value is null, so the reading side later sees the key as
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("encounter", this.encounter)
        result.putString("description", this.description)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("encounter", this.encounter)
        result.set("description", this.description)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AWSChatFragmentArgs {
            bundle.setClassLoader(AWSChatFragmentArgs::class.java.classLoader)
            // A missing key falls back to "", but a key present with a null value stays null; for
            // example, a bundle holding only "encounter" set to null gives encounter null and
            // description "".
            val __encounter : String?
            if (bundle.containsKey("encounter")) {
                __encounter = bundle.getString("encounter")
            } else {
                __encounter = ""
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                __description = ""
            }
            return AWSChatFragmentArgs(__encounter, __description)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):  AWSChatFragmentArgs {
            // This follows the same rule as fromBundle: an absent key gives "" and a stored null
            // stays null.
            val __encounter : String?
            if (savedStateHandle.contains("encounter")) {
                __encounter = savedStateHandle["encounter"]
            } else {
                __encounter = ""
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
            } else {
                __description = ""
            }
            return AWSChatFragmentArgs(__encounter, __description)
        }
    }
}
