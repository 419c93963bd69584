/*
 * Marker contract for the benefits and coverage view model that adds nothing to its base
 * interface.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMBenefitsCoverageViewModel : IBaseMPMFragmentViewModel
