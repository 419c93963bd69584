/*
 * Carries three required strings (plan type, plan name, member name) to a navigation destination
 * and converts them both ways between this typed object and the two containers Navigation uses, a
 * Bundle and a SavedStateHandle. The writers store each field under a fixed key string, and the
 * readers look up those same keys and rebuild the object. A key spelled differently on one side
 * makes the reader throw. Neither reader has a default, so a missing key or a null value fails at
 * once with IllegalArgumentException instead of producing an object with blank fields.
 */
package com.talderia.ui.id_card.dsnp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null Strings, which is why both readers below reject null as well
 * as absence.
 */
data class DSNPOrderNewIDCardFragmentArgs(
        public val planType: String,
        public val planName: String,
        public val memberName: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changes to the returned Bundle never reach this object.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so either container round-trips through its matching
     * from-method.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planType", this.planType)
        result.set("planName", this.planName)
        result.set("memberName", this.memberName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DSNPOrderNewIDCardFragmentArgs {
            // Sets the loader the Bundle uses if it has to unparcel its contents, and does so
            // before the first key is read.
            bundle.setClassLoader(DSNPOrderNewIDCardFragmentArgs::class.java.classLoader)
            val __planType : String?
            if (bundle.containsKey("planType")) {
                __planType = bundle.getString("planType")
                // A key that is present but holds null, as after putString("planType", null), is
                // rejected here with its own message, apart from the missing-key case below.
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The check order is planType, planName, memberName, so a Bundle missing several
                // keys reports only the first one in that order.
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
            val __memberName : String?
            if (bundle.containsKey("memberName")) {
                __memberName = bundle.getString("memberName")
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }
            // All three checks have passed by this point, so each local is a non-null String and
            // the constructor receives no nulls.
            return DSNPOrderNewIDCardFragmentArgs(__planType, __planName, __memberName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DSNPOrderNewIDCardFragmentArgs {
            val __planType : String?
            if (savedStateHandle.contains("planType")) {
                // contains is checked first because indexing returns null both for an absent key
                // and for a stored null, and the two cases need different messages.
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
            val __memberName : String?
            if (savedStateHandle.contains("memberName")) {
                __memberName = savedStateHandle["memberName"]
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }
            // This mirrors fromBundle, except that no class loader step is needed and the null
            // messages carry no trailing period.
            return DSNPOrderNewIDCardFragmentArgs(__planType, __planName, __memberName)
        }
    }
}
