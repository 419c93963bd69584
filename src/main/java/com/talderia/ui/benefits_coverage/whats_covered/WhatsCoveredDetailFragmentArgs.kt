/*
 * Carries the three required strings for the coverage detail screen and converts them between this
 * typed object and the Bundle and SavedStateHandle containers used by navigation and lifecycle
 * code. The two writers store each property under a key equal to its name, and the two readers
 * look up those same keys to rebuild the object, so both sides must keep the keys in step. Reading
 * is strict: an absent key or a null value throws IllegalArgumentException rather than falling
 * back to a default.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatsCoveredDetailFragmentArgs(
    val title: String,
    val memberId: String,
    val selectedCoverage: String
) : NavArgs {
    /**
     * Each property is non-null, so every key always gets a real string, and
     * fromBundle(args.toBundle()) returns an object equal to args because data class equality
     * compares all three fields.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("memberId", this.memberId)
        result.putString("selectedCoverage", this.selectedCoverage)
        return result
    }

    /**
     * Uses the same keys as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("memberId", this.memberId)
        result.set("selectedCoverage", this.selectedCoverage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatsCoveredDetailFragmentArgs {
            // The loader is set before the first key lookup, so it is in place whenever the bundle
            // unpacks its contents.
            bundle.setClassLoader(WhatsCoveredDetailFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Fields are read in declaration order, so when several are bad the exception reports
            // the first one: title, then memberId, then selectedCoverage.
            val __memberId : String?
            if (bundle.containsKey("memberId")) {
                __memberId = bundle.getString("memberId")
                if (__memberId == null) {
                    throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            val __selectedCoverage : String?
            if (bundle.containsKey("selectedCoverage")) {
                __selectedCoverage = bundle.getString("selectedCoverage")
                if (__selectedCoverage == null) {
                    throw IllegalArgumentException("Argument \"selectedCoverage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCoverage\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves a variable null has already thrown, so the three nullable
            // locals are smart-cast to String here.
            return WhatsCoveredDetailFragmentArgs(__title, __memberId, __selectedCoverage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WhatsCoveredDetailFragmentArgs {
            // Follows the same absent-versus-null rules as fromBundle, with no class loader step;
            // only the wording of the null messages differs, as they have no trailing period.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __memberId : String?
            if (savedStateHandle.contains("memberId")) {
                __memberId = savedStateHandle["memberId"]
                if (__memberId == null) {
                    throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            val __selectedCoverage : String?
            if (savedStateHandle.contains("selectedCoverage")) {
                __selectedCoverage = savedStateHandle["selectedCoverage"]
                if (__selectedCoverage == null) {
                    throw IllegalArgumentException("Argument \"selectedCoverage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCoverage\" is missing and does not have an android:defaultValue")
            }
            return WhatsCoveredDetailFragmentArgs(__title, __memberId, __selectedCoverage)
        }
    }
}
