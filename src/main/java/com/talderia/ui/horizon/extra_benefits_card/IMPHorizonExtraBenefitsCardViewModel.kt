package com.talderia.ui.horizon.extra_benefits_card

import com.talderia.base.IBaseMPMFragmentViewModel

/**
 * ViewModel interface IMPHorizonExtraBenefitsCardViewModel which extends IBaseMPMFragmentViewModel.
 *
 */
interface IMPHorizonExtraBenefitsCardViewModel : IBaseMPMFragmentViewModel
