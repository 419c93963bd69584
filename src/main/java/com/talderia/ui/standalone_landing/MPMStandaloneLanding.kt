/*
 * Hilt-injectable view model with a no-argument constructor that adds nothing to
 * BaseMPMFragmentViewModel or IMPMStandaloneLanding.
 */
package com.talderia.ui.standalone_landing

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMStandaloneLanding @Inject constructor():
    BaseMPMFragmentViewModel(),
    IMPMStandaloneLanding
