/*
 * Moves the ID card screen's four arguments between a typed object and either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a key spelled like
 * the property, and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must match in all four methods. The readers check the three strings in the order
 * planType, planName, memberName, so the first one that is missing or null decides which exception
 * is thrown. isError is optional and becomes false when absent.
 */
package com.talderia.ui.id_card.dsnp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only isError has a default, so the three strings must be given to the constructor and must be
 * present for either reader to succeed.
 */
data class DSNPViewIDCardFragmentArgs(
    val planType: String,
    val planName: String,
    val memberName: String,
    val isError: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        // putBoolean stores a primitive, which fromBundle reads back with getBoolean without a
        // null check.
        result.putBoolean("isError", this.isError)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planType", this.planType)
        result.set("planName", this.planName)
        result.set("memberName", this.memberName)
        // set stores isError as a boxed Boolean, which is why fromSavedStateHandle checks it for
        // null on the way back.
        result.set("isError", this.isError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DSNPViewIDCardFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its values with
            // this class's loader.
            bundle.setClassLoader(DSNPViewIDCardFragmentArgs::class.java.classLoader)
            val planType: String?
            if (bundle.containsKey("planType")) {
                planType = bundle.getString("planType")
                // A key can be present with a null value, for example after putString("planType",
                // null); that case throws instead of building an object with a null String.
                if (planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
                }

                val planName: String?
                if (bundle.containsKey("planName")) {
                    planName = bundle.getString("planName")
                    if (planName == null) {
                        throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value.")
                    }

                    val memberName: String?
                    if (bundle.containsKey("memberName")) {
                        memberName = bundle.getString("memberName")
                        if (memberName == null) {
                            throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
                    }

                    // An absent isError gives false, the same default the constructor uses, so an
                    // args object written and read back without the key compares equal.
                    val isError = if (bundle.containsKey("isError")) {
                        bundle.getBoolean("isError")
                    } else {
                        false
                    }

                    return DSNPViewIDCardFragmentArgs(planType, planName, memberName, isError)
                } else {
                    throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DSNPViewIDCardFragmentArgs {
            // Same order and checks as fromBundle, read through contains and get, with no class
            // loader step.
            val planType: String?
            if (savedStateHandle.contains("planType")) {
                planType = savedStateHandle.get<String>("planType")
                if (planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
                }

                val planName: String?
                if (savedStateHandle.contains("planName")) {
                    planName = savedStateHandle.get<String>("planName")
                    if (planName == null) {
                        throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value")
                    }

                    val memberName: String?
                    if (savedStateHandle.contains("memberName")) {
                        memberName = savedStateHandle.get<String>("memberName")
                        if (memberName == null) {
                            throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
                    }

                    val isError: Boolean
                    if (savedStateHandle.contains("isError")) {
                        // get is read as Boolean? because the handle can hold a null under this
                        // key; a present null is rejected here rather than read as false.
                        val value: Boolean? = savedStateHandle.get<Boolean>("isError")
                        if (value == null) {
                            throw IllegalArgumentException("Argument \"isError\" of type boolean does not support null values")
                        }

                        isError = value
                    } else {
                        isError = false
                    }

                    return DSNPViewIDCardFragmentArgs(planType, planName, memberName, isError)
                } else {
                    throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
