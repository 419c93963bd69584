/*
 * Hilt-injected view model with no members of its own; all behaviour comes from
 * BaseMPMFragmentViewModel.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMInformationReviewViewModel @Inject constructor() : BaseMPMFragmentViewModel(),
    IMPMInformationReviewViewModel
