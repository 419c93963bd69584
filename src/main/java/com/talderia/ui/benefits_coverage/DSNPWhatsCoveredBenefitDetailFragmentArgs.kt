/*
 * Carries the two string arguments of the benefit detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "title" and "benefitDetail". The to-methods always
 * write both keys, and the from-methods read them back with the same rules, so a round trip gives
 * an equal object. A missing key falls back to the empty-string default, while a key that is
 * present but holds null is rejected with IllegalArgumentException.
 */
package com.talderia.ui.benefits_coverage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both defaults are empty strings, the same values the from-methods use when a key is absent.
 */
data class DSNPWhatsCoveredBenefitDetailFragmentArgs(
    val title: String = "",
    val benefitDetail: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("benefitDetail", this.benefitDetail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("benefitDetail", this.benefitDetail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DSNPWhatsCoveredBenefitDetailFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = DSNPWhatsCoveredBenefitDetailFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // containsKey is true even when null was stored, so this check tells an explicit
                // null apart from an absent key. For example, putString("title", null) throws
                // here, while a bundle with no "title" key yields "".
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            val __benefitDetail : String?
            if (bundle.containsKey("benefitDetail")) {
                __benefitDetail = bundle.getString("benefitDetail")
                if (__benefitDetail == null) {
                    throw IllegalArgumentException("Argument \"benefitDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __benefitDetail = ""
            }
            return DSNPWhatsCoveredBenefitDetailFragmentArgs(__title, __benefitDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DSNPWhatsCoveredBenefitDetailFragmentArgs {
            // Follows the same rules as fromBundle: an absent key gives "" and a stored null
            // throws. No class loader step is needed here.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            val __benefitDetail : String?
            if (savedStateHandle.contains("benefitDetail")) {
                __benefitDetail = savedStateHandle["benefitDetail"]
                if (__benefitDetail == null) {
                    throw IllegalArgumentException("Argument \"benefitDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                __benefitDetail = ""
            }
            return DSNPWhatsCoveredBenefitDetailFragmentArgs(__title, __benefitDetail)
        }
    }
}
