/*
 * Holds the two navigation arguments, "isDental" and "memberName", and converts them to and from a
 * Bundle or a SavedStateHandle using the same key strings. A missing key falls back to the
 * defaults false and "". A key that is present but holds null throws IllegalArgumentException
 * instead.
 */
package com.talderia.ui.auth_refer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainAuthReferFragmentArgs(
    val isDental: Boolean = false,
    val memberName: String = ""
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle(toBundle()) gives back equal values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDental", this.isDental)
        result.putString("memberName", this.memberName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isDental"] = this.isDental
        result["memberName"] = this.memberName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainAuthReferFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from the bundle resolve
            // with this class's loader.
            bundle.setClassLoader(MainAuthReferFragmentArgs::class.java.classLoader)
            val __isDental : Boolean
            if (bundle.containsKey("isDental")) {
                // getBoolean cannot return null, so, unlike in fromSavedStateHandle, there is no
                // null check here.
                __isDental = bundle.getBoolean("isDental")
            } else {
                __isDental = false
            }
            val __memberName : String?
            if (bundle.containsKey("memberName")) {
                __memberName = bundle.getString("memberName")
                // A key stored with a null value, as from putString("memberName", null), throws
                // here rather than becoming "".
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __memberName = ""
            }
            return MainAuthReferFragmentArgs(__isDental, __memberName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MainAuthReferFragmentArgs {
            val __isDental : Boolean?
            if (savedStateHandle.contains("isDental")) {
                // The handle returns a nullable value, so the variable is Boolean?. A present key
                // that holds null is rejected just below.
                __isDental = savedStateHandle["isDental"]
                if (__isDental == null) {
                    throw IllegalArgumentException("Argument \"isDental\" of type boolean does not support null values")
                }
            } else {
                __isDental = false
            }
            val __memberName : String?
            if (savedStateHandle.contains("memberName")) {
                __memberName = savedStateHandle["memberName"]
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                }
            } else {
                __memberName = ""
            }
            return MainAuthReferFragmentArgs(__isDental, __memberName)
        }
    }
}
