/*
 * Carries one title string into a navigation destination and converts it to and from a Bundle or a
 * SavedStateHandle under the key "title". The to- and from- methods mirror each other, so a title
 * written by toBundle reads back unchanged through fromBundle.
 */
package com.talderia.ui.profile_settings.change_pcp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePCPFragmentArgs(
    val title: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePCPFragmentArgs {
            bundle.setClassLoader(ProfilePCPFragmentArgs::class.java.classLoader)
            // An absent key falls back to the empty default, but a key that is present with a null
            // value is rejected. For example, an empty Bundle yields "", while putString("title",
            // null) makes this throw IllegalArgumentException.
            val title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ProfilePCPFragmentArgs(title!!)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePCPFragmentArgs {
            val title: String?
            title = if (savedStateHandle.contains("title")) {
                // Applies the same rule as fromBundle: a missing key gives "" and a stored null
                // throws.
                savedStateHandle.get<String>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return ProfilePCPFragmentArgs(title!!)
        }
    }
}
