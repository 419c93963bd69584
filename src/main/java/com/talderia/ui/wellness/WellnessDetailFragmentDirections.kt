/*
 * Builds the NavDirections used to leave the wellness detail screen. Three destinations need only
 * an action id, while the submit-details action carries three strings that go into a Bundle when
 * its arguments are read.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * Never instantiated; callers use the companion functions.
 */
class WellnessDetailFragmentDirections private constructor() {
    data class ActionWellnessDetailFragmentToWellnessSubmitDetailsFragment(
        val Type: String,
        val gemsMaternityDate: String,
        val programs: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_wellnessDetailFragment_to_wellnessSubmitDetailsFragment

        /**
         * A fresh Bundle is built on every read, with keys spelled exactly like the properties,
         * including the capital T in Type.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("Type", this.Type)
                result.putString("gemsMaternityDate", this.gemsMaternityDate)
                result.putString("programs", this.programs)
                return result
            }
    }

    companion object {
        fun actionWellnessDetailFragmentToCareManagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wellnessDetailFragment_to_careManagerFragment)

        /**
         * Because the result is a data class, two such directions are equal when all three strings
         * match.
         */
        fun actionWellnessDetailFragmentToWellnessSubmitDetailsFragment(
            Type: String,
            gemsMaternityDate: String,
            programs: String
        ): NavDirections =
            ActionWellnessDetailFragmentToWellnessSubmitDetailsFragment(Type, gemsMaternityDate, programs)

        fun actionWellnessDetailFragmentToDsnpCareManagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wellnessDetailFragment_to_dsnpCareManagerFragment)

        fun actionWellnessDetailFragmentToGenricWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wellnessDetailFragment_to_GenricWebViewFragment)
    }
    
}
