/*
 * Declares the view model contract for this screen, adding nothing to IBaseMPMFragmentViewModel.
 */
package com.talderia.ui.health_smart_card

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMBravenHealthSmartCardViewModel : IBaseMPMFragmentViewModel
