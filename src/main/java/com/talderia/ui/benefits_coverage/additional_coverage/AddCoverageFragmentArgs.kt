/*
 * Holds the single coverageAction argument of the add-coverage screen and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "coverageAction", the same string as
 * AdditionalCoverageConstants.KEY_COVERAGE_ACTION. An absent key yields the empty default, and a
 * key stored with a null value throws IllegalArgumentException.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An empty coverageAction equals the default, so after reading it cannot be told apart from a
 * missing argument.
 */
data class AddCoverageFragmentArgs(
    val coverageAction: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("coverageAction", this.coverageAction)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coverageAction", this.coverageAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCoverageFragmentArgs {
            // Points the bundle at this class's loader before reading.
            bundle.classLoader = AddCoverageFragmentArgs::class.java.classLoader
            val __coverageAction : String?
            if (bundle.containsKey("coverageAction")) {
                __coverageAction = bundle.getString("coverageAction")
                // A present key that holds null is rejected. For example, a bundle filled with
                // putString("coverageAction", null) throws here instead of falling back to "".
                if (__coverageAction == null) {
                    throw IllegalArgumentException("Argument \"coverageAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                __coverageAction = ""
            }
            return AddCoverageFragmentArgs(__coverageAction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCoverageFragmentArgs {
            val __coverageAction : String?
            if (savedStateHandle.contains("coverageAction")) {
                __coverageAction = savedStateHandle["coverageAction"]
                if (__coverageAction == null) {
                    throw IllegalArgumentException("Argument \"coverageAction\" is marked as non-null but was passed a null value")
                }
            } else {
                __coverageAction = ""
            }
            return AddCoverageFragmentArgs(__coverageAction)
        }
    }
}
