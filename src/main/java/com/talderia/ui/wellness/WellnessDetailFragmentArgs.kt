/*
 * Holds the two navigation arguments for a wellness detail screen, a position and a title. It
 * converts them to and from a Bundle and a SavedStateHandle under the keys "position" and "title".
 * Both readers throw IllegalArgumentException when either key is missing or when the title is
 * null.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WellnessDetailFragmentArgs(
    val position: Int,
    val title: String
) : NavArgs {
    fun toBundle() : Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        // These keys must match the ones read in fromBundle, or the round trip fails.
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same keys are used here, so fromSavedStateHandle can rebuild an equal object.
        result["position"] = this.position
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : WellnessDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(WellnessDetailFragmentArgs::class.java.classLoader)
            val __position : Int
            if (bundle.containsKey("position")) {
                // getInt returns a primitive, so no null check is needed here.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString returns a nullable value, so a key that is present but holds null
                // still has to be rejected.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WellnessDetailFragmentArgs(__position, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : WellnessDetailFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                // SavedStateHandle stores boxed values, so position is read as Int? and a stored
                // null is rejected.
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // When this line is reached, both values are known to be non-null.
            return WellnessDetailFragmentArgs(__position, __title)
        }
    }
}
