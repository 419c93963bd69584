/*
 * Carries the single required prescriptionType string for the prescription detail screen and
 * converts it to and from a Bundle or a SavedStateHandle, always under the key "prescriptionType".
 * The to-methods write the field. The from-factories read it back and throw
 * IllegalArgumentException on a missing key or a null value, so a built instance always holds a
 * non-null string.
 */
package com.talderia.ui.prescriptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DSNPPrescriptionDetailFragmentArgs(
        val prescriptionType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prescriptionType", this.prescriptionType)
        return result
    }

    /**
     * Builds a fresh handle that holds only this argument, as the counterpart of
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prescriptionType", this.prescriptionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DSNPPrescriptionDetailFragmentArgs {
            // Sets the class loader before any read so that values in the bundle resolve against
            // this app's classes.
            bundle.classLoader = DSNPPrescriptionDetailFragmentArgs::class.java.classLoader
            val __prescriptionType : String?
            if (bundle.containsKey("prescriptionType")) {
                __prescriptionType = bundle.getString("prescriptionType")
                // A key that is present but null is rejected apart from an absent key, so the two
                // failures give different messages.
                if (__prescriptionType == null) {
                    throw IllegalArgumentException("Argument \"prescriptionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prescriptionType\" is missing and does not have an android:defaultValue")
            }
            return DSNPPrescriptionDetailFragmentArgs(__prescriptionType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DSNPPrescriptionDetailFragmentArgs {
            val __prescriptionType : String?
            if (savedStateHandle.contains("prescriptionType")) {
                __prescriptionType = savedStateHandle["prescriptionType"]
                if (__prescriptionType == null) {
                    throw IllegalArgumentException("Argument \"prescriptionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prescriptionType\" is missing and does not have an android:defaultValue")
            }
            return DSNPPrescriptionDetailFragmentArgs(__prescriptionType)
        }
    }
}
