/*
 * Carries the title and detail strings for the definition screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "title" and "detail". When a key is absent, the
 * value falls back to "Title" or "detail". When a key is present but holds null, it is rejected
 * with IllegalArgumentException. The fragment gets an instance through navArgs, which builds it
 * from the fragment's argument bundle.
 */
package com.talderia.ui.glossary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DefinitionFragmentArgs(
    val title: String = "Title",
    val detail: String = "detail"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("detail", this.detail)
        return result
    }

    /**
     * Builds a handle that holds both values under the same keys that fromSavedStateHandle reads
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["detail"] = this.detail
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DefinitionFragmentArgs {
            // Assigns this class's loader to the bundle before any value is read from it.
            bundle.setClassLoader(DefinitionFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "Title"
            }
            val __detail : String?
            if (bundle.containsKey("detail")) {
                __detail = bundle.getString("detail")
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __detail = "detail"
            }
            return DefinitionFragmentArgs(__title, __detail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DefinitionFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "Title"
            }
            val __detail : String?
            if (savedStateHandle.contains("detail")) {
                __detail = savedStateHandle["detail"]
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value")
                }
            } else {
                __detail = "detail"
            }
            return DefinitionFragmentArgs(__title, __detail)
        }
    }
}
