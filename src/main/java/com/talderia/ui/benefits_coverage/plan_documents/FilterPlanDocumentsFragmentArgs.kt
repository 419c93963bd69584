/*
 * Carries the four navigation arguments of the plan document filter screen and converts them to
 * and from a Bundle or a SavedStateHandle. Writers and readers use the same four string keys, so
 * renaming a key on only one side makes the reader fall back to its default. A missing key never
 * fails: strings fall back to an empty string and flags to false, while a key that is present with
 * a null string is rejected. For example, a Bundle holding only coverageStatus = true reads back
 * as ("", "", true, false).
 */
package com.talderia.ui.benefits_coverage.plan_documents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so the class can be built with no arguments, which equals what
 * fromBundle returns for an empty Bundle.
 */
data class FilterPlanDocumentsFragmentArgs(
    
    val mainGroupNumber: String = "",
    val subGroupNumber: String = "",
    val  coverageStatus: Boolean = false,
    val isFutureCoverage: Boolean = false
) : NavArgs {
    
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes all four values unconditionally, so even empty strings and false flags are
        // present as keys and come back unchanged through fromBundle.
        val result = Bundle()
        result.putString("mainGroupNumber", this.mainGroupNumber)
        result.putString("subGroupNumber", this.subGroupNumber)
        result.putBoolean("coverageStatus", this.coverageStatus)
        result.putBoolean("isFutureCoverage", this.isFutureCoverage)
        return result
    }
    
    
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key; fromSavedStateHandle depends on these exact names.
        val result = SavedStateHandle()
        result.set("mainGroupNumber", this.mainGroupNumber)
        result.set("subGroupNumber", this.subGroupNumber)
        result.set("coverageStatus", this.coverageStatus)
        result.set("isFutureCoverage", this.isFutureCoverage)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterPlanDocumentsFragmentArgs {
            // Sets this class's loader on the Bundle before any read, as Bundle needs when
            // unmarshalling values of app classes.
            bundle.setClassLoader(FilterPlanDocumentsFragmentArgs::class.java.classLoader)
            val __mainGroupNumber : String?
            if (bundle.containsKey("mainGroupNumber")) {
                __mainGroupNumber = bundle.getString("mainGroupNumber")
                // containsKey alone does not prove a value: a key explicitly stored as null passes
                // that check and is rejected here instead of defaulting to an empty string.
                if (__mainGroupNumber == null) {
                    throw IllegalArgumentException("Argument \"mainGroupNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mainGroupNumber = ""
            }
            val __subGroupNumber : String?
            if (bundle.containsKey("subGroupNumber")) {
                __subGroupNumber = bundle.getString("subGroupNumber")
                if (__subGroupNumber == null) {
                    throw IllegalArgumentException("Argument \"subGroupNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subGroupNumber = ""
            }
            val __coverageStatus : Boolean?
            if (bundle.containsKey("coverageStatus")) {
                // getBoolean yields false for a key stored with a null or non-boolean value, so
                // unlike fromSavedStateHandle this path never throws for the flags.
                __coverageStatus = bundle.getBoolean("coverageStatus")
            } else {
                __coverageStatus = false
            }
            val __isFutureCoverage : Boolean?
            if (bundle.containsKey("isFutureCoverage")) {
                __isFutureCoverage = bundle.getBoolean("isFutureCoverage")
            } else {
                __isFutureCoverage = false
            }
            return FilterPlanDocumentsFragmentArgs(
                mainGroupNumber = __mainGroupNumber,
                subGroupNumber = __subGroupNumber,
                coverageStatus = __coverageStatus,
                isFutureCoverage = __isFutureCoverage)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterPlanDocumentsFragmentArgs {
            val __mainGroupNumber : String?
            if (savedStateHandle.contains("mainGroupNumber")) {
                __mainGroupNumber = savedStateHandle["mainGroupNumber"]
                if (__mainGroupNumber == null) {
                    throw IllegalArgumentException("Argument \"mainGroupNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __mainGroupNumber = ""
            }
            val __subGroupNumber : String?
            if (savedStateHandle.contains("subGroupNumber")) {
                __subGroupNumber = savedStateHandle["subGroupNumber"]
                if (__subGroupNumber == null) {
                    throw IllegalArgumentException("Argument \"subGroupNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __subGroupNumber = ""
            }
            val __coverageStatus : Boolean?
            if (savedStateHandle.contains("coverageStatus")) {
                __coverageStatus = savedStateHandle["coverageStatus"]
                // Here a flag stored as null is an error, where fromBundle would read the same
                // entry as false.
                if (__coverageStatus == null) {
                    throw IllegalArgumentException("Argument \"coverageStatus\" of type boolean does not support null values")
                }
            } else {
                __coverageStatus = false
            }
            val __isFutureCoverage : Boolean?
            if (savedStateHandle.contains("isFutureCoverage")) {
                __isFutureCoverage = savedStateHandle["isFutureCoverage"]
                if (__isFutureCoverage == null) {
                    throw IllegalArgumentException("Argument \"isFutureCoverage\" of type boolean does not support null values")
                }
            } else {
                __isFutureCoverage = false
            }
            return FilterPlanDocumentsFragmentArgs(
                mainGroupNumber = __mainGroupNumber,
                subGroupNumber = __subGroupNumber,
                coverageStatus = __coverageStatus,
                isFutureCoverage = __isFutureCoverage)
        }
    }
}
