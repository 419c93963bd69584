/*
 * Holds three required string arguments for a wellness submit-detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. The writers store each property under a key spelled
 * exactly like the property, and the two factories read those same keys back. A missing key or a
 * null value makes a factory throw IllegalArgumentException rather than build a partial object.
 * Keys must stay identical on the writing and reading sides, or a round trip fails.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All three properties are non-null and have no defaults, so every source must supply all three
 * values. Being a data class, it also gets value-based equals and copy.
 */
public data class WellnessSubmitDetailFragmentArgs(
    public val Type: String,
    public val gemsMaternityDate: String,
    public val programs: String,
) : NavArgs {
    @Suppress("DEPRECATION")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The key strings, including the capitalised "Type", must match what fromBundle looks up,
        // or reading fails with the missing-argument error.
        result.putString("Type", this.Type)
        result.putString("gemsMaternityDate", this.gemsMaternityDate)
        result.putString("programs", this.programs)
        return result
    }

    /**
     * This writes the same three keys as toBundle, so either form round-trips through its matching
     * factory.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("Type", this.Type)
        result.set("gemsMaternityDate", this.gemsMaternityDate)
        result.set("programs", this.programs)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WellnessSubmitDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(WellnessSubmitDetailFragmentArgs::class.java.getClassLoader())
            val __Type : String?
            if (bundle.containsKey("Type")) {
                __Type = bundle.getString("Type")
                if (__Type == null) {
                    throw IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue")
            }
            val __gemsMaternityDate : String?
            if (bundle.containsKey("gemsMaternityDate")) {
                __gemsMaternityDate = bundle.getString("gemsMaternityDate")
                if (__gemsMaternityDate == null) {
                    throw IllegalArgumentException("Argument \"gemsMaternityDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gemsMaternityDate\" is missing and does not have an android:defaultValue")
            }
            val __programs : String?
            if (bundle.containsKey("programs")) {
                __programs = bundle.getString("programs")
                if (__programs == null) {
                    throw IllegalArgumentException("Argument \"programs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programs\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when all three checks passed, so each local is known to be
            // non-null. The arguments follow the constructor's declared order.
            return WellnessSubmitDetailFragmentArgs(__Type, __gemsMaternityDate, __programs)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WellnessSubmitDetailFragmentArgs {
            val __Type : String?
            if (savedStateHandle.contains("Type")) {
                __Type = savedStateHandle["Type"]
                if (__Type == null) {
                    throw IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue")
            }
            val __gemsMaternityDate : String?
            if (savedStateHandle.contains("gemsMaternityDate")) {
                __gemsMaternityDate = savedStateHandle["gemsMaternityDate"]
                if (__gemsMaternityDate == null) {
                    throw IllegalArgumentException("Argument \"gemsMaternityDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gemsMaternityDate\" is missing and does not have an android:defaultValue")
            }
            val __programs : String?
            if (savedStateHandle.contains("programs")) {
                __programs = savedStateHandle["programs"]
                if (__programs == null) {
                    throw IllegalArgumentException("Argument \"programs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programs\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in the constructor's order, mirroring fromBundle.
            return WellnessSubmitDetailFragmentArgs(__Type, __gemsMaternityDate, __programs)
        }
    }
}
