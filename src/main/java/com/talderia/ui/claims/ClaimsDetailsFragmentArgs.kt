/*
 * Holds the three optional string arguments of the claims details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same key names. Values are read back through
 * fromBundle or fromSavedStateHandle. In both, a key that is absent becomes an empty string, while
 * a key that is present with a null value stays null, so writing and then reading returns each
 * field unchanged.
 */
package com.talderia.ui.claims

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each field defaults to an empty string but also accepts null, so readers of these values must
 * handle both.
 */
data class ClaimsDetailsFragmentArgs(
    val claimId: String? = "",
    val memberId: String? = "",
    val serviceType: String? = "",
) : NavArgs {
    /**
     * Every field is written, null included, so fromBundle later finds each key present and keeps
     * a null as null rather than turning it into an empty string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("claimId", this.claimId)
        result.putString("memberId", this.memberId)
        result.putString("serviceType", this.serviceType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("claimId", this.claimId)
        result.set("memberId", this.memberId)
        result.set("serviceType", this.serviceType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsDetailsFragmentArgs {
            bundle.setClassLoader(ClaimsDetailsFragmentArgs::class.java.classLoader)
            val `__claimId` : String?
            if (bundle.containsKey("claimId")) {
                `__claimId` = bundle.getString("claimId")
            } else {
                `__claimId` = ""
            }
            val `__memberId` : String?
            if (bundle.containsKey("memberId")) {
                `__memberId` = bundle.getString("memberId")
            } else {
                `__memberId` = ""
            }
            val `__serviceType` : String?
            if (bundle.containsKey("serviceType")) {
                `__serviceType` = bundle.getString("serviceType")
            } else {
                `__serviceType` = ""
            }
            return ClaimsDetailsFragmentArgs(
                `__claimId`,
                `__memberId`,
                `__serviceType`,
			)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClaimsDetailsFragmentArgs {
            // Applies the same rule as fromBundle: an absent key becomes "" and a stored null
            // stays null.
            val `__claimId` : String?
            if (savedStateHandle.contains("claimId")) {
                `__claimId` = savedStateHandle["claimId"]
            } else {
                `__claimId` = ""
            }
            val `__memberId` : String?
            if (savedStateHandle.contains("memberId")) {
                `__memberId` = savedStateHandle["memberId"]
            } else {
                `__memberId` = ""
            }
            val `__serviceType` : String?
            if (savedStateHandle.contains("serviceType")) {
                `__serviceType` = savedStateHandle["serviceType"]
            } else {
                `__serviceType` = ""
            }
            return ClaimsDetailsFragmentArgs(
                `__claimId`,
                `__memberId`,
                `__serviceType`,
			)
        }
    }
}
