/*
 * Declares a Hilt-injected view model with no dependencies or state of its own. It supplies the
 * base class behaviour through this screen's interface.
 */
package com.talderia.ui.health_smart_card

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMBravenHealthSmartCardViewModel @Inject constructor() :
    BaseMPMFragmentViewModel(), IMPMBravenHealthSmartCardViewModel
