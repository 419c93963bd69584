/*
 * Navigation directions for the coverage list screen, offering one action that carries a
 * coverageAction string to the coverage form.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class AdditionalCoverageFragmentDirections private constructor() {

    /**
     * arguments builds a fresh Bundle on every read, stored under the key "coverageAction"; the
     * value defaults to an empty string.
     */
    data class ActionAddCoverage(val coverageAction : String = "") : NavDirections {
        override val actionId: Int = R.id.action_add_coverage


        override val arguments: Bundle
            get() = Bundle().apply {
                putString("coverageAction",coverageAction)
            }

    }

    companion object {
        fun actionAddCoverage(coverageAction : String = ""): NavDirections = ActionAddCoverage(coverageAction)
    }

}
