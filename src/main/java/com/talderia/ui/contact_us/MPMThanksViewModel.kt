/*
 * Declares a Hilt-injectable ViewModel that adds nothing beyond its base class and interface.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMThanksViewModel @Inject constructor() : BaseMPMFragmentViewModel(), IMPMThanksViewModel
