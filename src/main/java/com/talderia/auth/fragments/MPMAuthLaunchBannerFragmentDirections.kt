/*
 * Navigation directions from the banner fragment to login that pass one string feature id.
 */
package com.talderia.auth.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talderia.auth.R

class MPMAuthLaunchBannerFragmentDirections private constructor() {
    data class ActionBannerToLogin(
        val mpmFeatureId: String = "FTR23_1084"
    ) : NavDirections {
        override val actionId: Int = R.id.action_banner_to_login
        /**
         * Builds a new Bundle on each read, under the key "mpmFeatureId", which the destination
         * must read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mpmFeatureId", this.mpmFeatureId)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections type, and passes the default id when no argument is given.
         */
        fun actionBannerToLogin(mpmFeatureId: String = "FTR23_1084"): NavDirections =
                ActionBannerToLogin(mpmFeatureId)
    }
}
