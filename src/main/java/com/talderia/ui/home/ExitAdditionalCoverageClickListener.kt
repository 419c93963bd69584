/*
 * Handles the confirm button of the exit dialog by clearing the shared COB selection and
 * restarting the additional coverage destination.
 */
package com.talderia.ui.home

import androidx.navigation.NavController
import com.talderia.R
import com.talderia.ui.benefits_coverage.additional_coverage.AdditionalCoverageExitSubmittingDialog
import com.talderia.ui.benefits_coverage.additional_coverage.MPMAdditionalCoverageViewModel
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack

/**
 * Clears the selected COB detail and reopens the additional coverage screen
 * when the user confirms leaving it.
 */
class ExitAdditionalCoverageClickListener(
    private val navCont: NavController
) : AdditionalCoverageExitSubmittingDialog.DialogButtonClickListener {

    override fun onYesButtonClick() {
        // Cleared before navigating, since the field is reached through the view model class
        // rather than an instance and would otherwise carry over to the new screen.
        MPMAdditionalCoverageViewModel.selectedCobDetail = null
        if (navCont.isFragmentInBackStack(R.id.navigation_additional_coverage))
            // Popping inclusively removes the existing copy and anything above it, so the navigate
            // below leaves one instance rather than stacking a second.
            navCont.popBackStack(R.id.navigation_additional_coverage, true)
        navCont.navigate(R.id.navigation_additional_coverage, null, null)
    }
}
