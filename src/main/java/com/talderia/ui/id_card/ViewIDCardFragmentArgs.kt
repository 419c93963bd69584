/*
 * Carries planType, memberName and an optional isError flag into the view-ID-card screen,
 * converting them to and from a Bundle or a SavedStateHandle. Both strings are required and
 * non-null, while isError falls back to false when its key is absent. The from* factories validate
 * in the order planType, memberName, isError and throw IllegalArgumentException at the first
 * failure. toBundle and toSavedStateHandle always write all three keys.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ViewIDCardFragmentArgs(
    val planType: String,
    val memberName: String,
    val isError: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planType", this.planType)
        result.set("memberName", this.memberName)
        // isError is stored even when false, so fromSavedStateHandle reads it back rather than
        // relying on its default.
        result.set("isError", this.isError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewIDCardFragmentArgs {
            bundle.setClassLoader(ViewIDCardFragmentArgs::class.java.classLoader)
            // Follows the same nullable-then-checked pattern as ProofOfCoverageFragmentArgs for
            // the two required strings.
            val __planType : String?
            if (bundle.containsKey("planType")) {
                __planType = bundle.getString("planType")
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val __memberName : String?
            if (bundle.containsKey("memberName")) {
                __memberName = bundle.getString("memberName")
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            // This is not nullable because Bundle.getBoolean returns a primitive and falls back to
            // false if the mapped value is not a Boolean, so no null check is needed.
            val __isError : Boolean
            if (bundle.containsKey("isError")) {
                __isError = bundle.getBoolean("isError")
            } else {
                __isError = false
            }

            return ViewIDCardFragmentArgs(__planType, __memberName, __isError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewIDCardFragmentArgs {
            val __planType : String?
            if (savedStateHandle.contains("planType")) {
                __planType = savedStateHandle["planType"]
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val __memberName : String?
            if (savedStateHandle.contains("memberName")) {
                __memberName = savedStateHandle["memberName"]
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            // Nullable here because a SavedStateHandle can hold null under a present key; such a
            // value throws below, whereas an absent key yields false.
            val __isError : Boolean?
            if (savedStateHandle.contains("isError")) {
                __isError = savedStateHandle["isError"]
                if (__isError == null) {
                    throw IllegalArgumentException("Argument \"isError\" of type boolean does not support null values")
                }
            } else {
                __isError = false
            }

            // Example: a handle holding planType "A" and memberName "B" but no isError key gives
            // ViewIDCardFragmentArgs("A", "B", false).
            return ViewIDCardFragmentArgs(__planType, __memberName, __isError)
        }
    }
}
