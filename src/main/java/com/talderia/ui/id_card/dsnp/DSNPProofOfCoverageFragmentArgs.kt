/*
 * Carries the two required strings planType and planName to the proof-of-coverage destination and
 * converts them both ways between this typed object and a Bundle or SavedStateHandle. The writers
 * put each field under its name as the key, and the readers fetch those keys and rebuild the
 * object. Either reader throws IllegalArgumentException when a key is missing or holds null, so a
 * caller has to supply both values.
 */
package com.talderia.ui.id_card.dsnp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DSNPProofOfCoverageFragmentArgs(
        public val planType: String,
        public val planName: String
) : NavArgs {
    /**
     * Returns a new Bundle on each call, keyed exactly as fromBundle expects to read it.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        return result
    }

    /**
     * Keys match toBundle, so the result can be passed straight to fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planType", this.planType)
        result.set("planName", this.planName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DSNPProofOfCoverageFragmentArgs {
            // Sets the Bundle's class loader before any key lookup, in case the Bundle has to
            // unparcel its contents.
            bundle.setClassLoader(DSNPProofOfCoverageFragmentArgs::class.java.classLoader)
            val __planType : String?
            if (bundle.containsKey("planType")) {
                __planType = bundle.getString("planType")
                // A stored null fails here with a different message from the missing-key branch.
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // planType is checked before planName, so when both are absent the error names
                // planType.
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }
            val __planName : String?
            if (bundle.containsKey("planName")) {
                __planName = bundle.getString("planName")
                if (__planName == null) {
                    throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks here, so they reach the constructor as
            // non-null Strings.
            return DSNPProofOfCoverageFragmentArgs(__planType, __planName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DSNPProofOfCoverageFragmentArgs {
            val __planType : String?
            if (savedStateHandle.contains("planType")) {
                // contains runs first because indexing alone cannot tell an absent key from a
                // stored null.
                __planType = savedStateHandle["planType"]
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }
            val __planName : String?
            if (savedStateHandle.contains("planName")) {
                __planName = savedStateHandle["planName"]
                if (__planName == null) {
                    throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
            }
            // The SavedStateHandle path applies the same rules as fromBundle, without the class
            // loader step.
            return DSNPProofOfCoverageFragmentArgs(__planType, __planName)
        }
    }
}
