/*
 * Hilt-injected nurse line view model with no state of its own, taking all behaviour from
 * BaseMPMFragmentViewModel.
 */
package com.talderia.ui.nurse_line

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMNurseLineModel @Inject constructor() :
    BaseMPMFragmentViewModel(),
    IMPMNurseLineModel {
}
