/*
 * Builds the navigation action to the thank-you destination and packs a reference id and two
 * boolean flags into its argument Bundle.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The constructor is private, so the class is used only through its nested type and companion
 * factory.
 */
class AddCoverageFragmentDirections private constructor() {
    data class ActionAdThankYou(
        val ReferenceId: String,
        val isRemoveCoverage: Boolean = false,
        val IsNoOtherInsurance: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_ad_thank_you

        /**
         * A new Bundle is built on each read. Both flags are always written, so their false
         * defaults still appear in it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ReferenceId", this.ReferenceId)
                result.putBoolean("isRemoveCoverage", this.isRemoveCoverage)
                result.putBoolean("IsNoOtherInsurance", this.IsNoOtherInsurance)
                return result
            }
    }

    companion object {
        fun actionAdThankYou(
            ReferenceId: String,
            isRemoveCoverage: Boolean = false,
            IsNoOtherInsurance: Boolean = false
        ): NavDirections =
            ActionAdThankYou(ReferenceId, isRemoveCoverage, IsNoOtherInsurance)
    }
}
