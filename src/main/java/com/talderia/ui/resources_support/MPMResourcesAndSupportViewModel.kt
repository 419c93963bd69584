/*
 * Hilt-injected view model with no members of its own; all of its behavior comes from the base
 * class.
 */
package com.talderia.ui.resources_support

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMResourcesAndSupportViewModel @Inject constructor(): BaseMPMFragmentViewModel(),IMPMResourcesAndSupportViewModel {

}
