/*
 * Hilt-injected view model for benefits and coverage. It receives an IMPMVariant through its
 * constructor and declares no members beyond its base class.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMBenefitsCoverageViewModel @Inject constructor(
    private val mpmVariant: IMPMVariant
) : BaseMPMFragmentViewModel(),
    IMPMBenefitsCoverageViewModel
