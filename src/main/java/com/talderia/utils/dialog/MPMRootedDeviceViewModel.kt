/*
 * Hilt view model that adds no members of its own and takes all behaviour from its base class.
 */
package com.talderia.utils.dialog

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMRootedDeviceViewModel @Inject constructor() :
    BaseMPMFragmentViewModel(), IMPMRootedDeviceViewModel
