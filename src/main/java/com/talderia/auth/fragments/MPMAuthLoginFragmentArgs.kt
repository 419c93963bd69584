/*
 * Holds the single navigation argument mpmFeatureId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "mpmFeatureId". Both readers use the same default when the key is
 * absent and reject an explicit null, so a round trip through either container keeps the value.
 */
package com.talderia.auth.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MPMAuthLoginFragmentArgs(
    val mpmFeatureId: String = "FTR23_1084"
) : NavArgs {

    fun toBundle():Bundle{
        val bundle = Bundle()
        bundle.putString("mpmFeatureId",mpmFeatureId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle (bundle: Bundle) : MPMAuthLoginFragmentArgs {
            // Sets the class loader before reading, so stored values unparcel with this class's
            // loader.
            bundle.setClassLoader(MPMAuthLoginFragmentArgs::class.java.classLoader)
            // An absent key yields the default. A present key holding null throws
            // IllegalArgumentException instead of defaulting.
            val mpmFeatureId : String = if (bundle.containsKey("mpmFeatureId") ) {
                bundle.getString("mpmFeatureId")
                    ?: throw IllegalArgumentException("Argument \"mpmFeatureId\" is marked as non-null but was passed a null value.")
            } else {
                "FTR23_1084"
            }
            return MPMAuthLoginFragmentArgs(
                mpmFeatureId = mpmFeatureId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle (savedStateHandle: androidx.lifecycle.SavedStateHandle) : MPMAuthLoginFragmentArgs {
            val mpmFeatureId : String = if (savedStateHandle.contains("mpmFeatureId") ) {
                savedStateHandle.get<String>("mpmFeatureId")
                    ?: throw IllegalArgumentException("Argument \"mpmFeatureId\" is marked as non-null but was passed a null value")
            } else {
                "FTR23_1084"
            }
            return MPMAuthLoginFragmentArgs(
                mpmFeatureId = mpmFeatureId
            )
        }
    }

    /**
     * Builds a new handle on each call, so later changes to it do not touch this instance.
     */
    fun toSavedStateHandle () : androidx.lifecycle.SavedStateHandle {
        val savedStateHandle = androidx.lifecycle.SavedStateHandle()
            savedStateHandle.set("mpmFeatureId",this.mpmFeatureId)
        return savedStateHandle
    }
}
