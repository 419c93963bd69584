/*
 * Hilt ViewModel for the extra benefits card screen, with no dependencies or members beyond its
 * base class.
 */
package com.talderia.ui.horizon.extra_benefits_card

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMHorizonExtraBenefitsCardViewModel @Inject constructor() : BaseMPMFragmentViewModel(), IMPHorizonExtraBenefitsCardViewModel
