package com.talderia.ui.benefits_coverage.plan_documents

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * Not instantiable; directions are built through the companion functions below.
 */
class PlanDocumentsFragmentDirections private constructor() {
    /**
     * Data class, so instances holding the same four values compare equal; these defaults match
     * the companion factory's defaults.
     */
    data class ActionPlanDocumentsFilter(
        val mainGroupNumber: String = "",
        val subGroupNumber: String = "",
        val coverageStatus: Boolean = false,
        val isFutureCoverage: Boolean = false,
    ) : NavDirections {

        /**
         * Returns the unique destination id from the application's graph for the action associated
         * with this set of Directions.
         */
        override val actionId: Int = R.id.action_plan_documents_filter

        /**
         * Returns the arguments which will be available to the destination of this action after
         * the navigation this NavDirections represents occurs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and all four values are always written, even
                // empty strings and false.
                val result = Bundle()
                // Keys must equal the destination's argument names, so keep these strings
                // unchanged when a property is renamed.
                result.putString("mainGroupNumber", this.mainGroupNumber)
                result.putString("subGroupNumber", this.subGroupNumber)
                result.putBoolean("coverageStatus", this.coverageStatus)
                result.putBoolean("isFutureCoverage", this.isFutureCoverage)
                return result
            }
    }

    /**
     * The mail-address action passes no arguments, only its action id.
     */
    companion object {
        /**
         * @param mainGroupNumber Argument(key: mainGroupNumber) default value ""
         * @param subGroupNumber Argument(key: subGroupNumber) default value ""
         * @param coverageStatus Argument(key: coverageStatus) default value false
         * @param isFutureCoverage Argument(key: isFutureCoverage) default value false
         * @return NavDirections
         */
        fun actionPlanDocumentsFilter(
            mainGroupNumber: String = "",
            subGroupNumber: String = "",
            coverageStatus: Boolean = false,
            isFutureCoverage: Boolean = false,
        ): NavDirections = PlanDocumentsFragmentDirections.ActionPlanDocumentsFilter(
            mainGroupNumber,
            subGroupNumber, coverageStatus, isFutureCoverage
        )

        /**
         * @return NavDirections
         */
        fun actionPlanDocumentsConfirmMailAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_plan_documents_confirm_mail_address)
    }
}
