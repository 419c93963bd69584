/*
 * Holds the single coverage_detail string argument for the member ID cards destination and
 * converts it to and from a Bundle or a SavedStateHandle. When the key is absent, the value
 * defaults to an empty string.
 */
package com.talderia.ui.id_card

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberIDCardsFragmentArgs(

    val coverageDetail: String = ""
) : NavArgs {
    /**
     * Both writers store the value under coverage_detail, the key that both readers look up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("coverage_detail", this.coverageDetail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coverage_detail", this.coverageDetail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberIDCardsFragmentArgs {
            // Sets this class's loader on the bundle before reading from it.
            bundle.setClassLoader(MemberIDCardsFragmentArgs::class.java.classLoader)
            val __coverageDetail : String?
            if (bundle.containsKey("coverage_detail")) {
                __coverageDetail = bundle.getString("coverage_detail")
                // A key that is present with a null value is rejected with
                // IllegalArgumentException, while an absent key falls back to the empty default.
                // fromSavedStateHandle applies the same rule.
                if (__coverageDetail == null) {
                    throw IllegalArgumentException("Argument \"coverage_detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __coverageDetail = ""
            }
            return MemberIDCardsFragmentArgs(__coverageDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MemberIDCardsFragmentArgs {
            val __coverageDetail : String?
            if (savedStateHandle.contains("coverage_detail")) {
                __coverageDetail = savedStateHandle["coverage_detail"]
                if (__coverageDetail == null) {
                    throw IllegalArgumentException("Argument \"coverage_detail\" is marked as non-null but was passed a null value")
                }
            } else {
                __coverageDetail = ""
            }
            return MemberIDCardsFragmentArgs(__coverageDetail)
        }
    }
}
