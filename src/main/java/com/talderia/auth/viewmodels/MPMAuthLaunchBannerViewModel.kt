/*
 * Hilt-provided view model for the launch banner screen, with nothing beyond its base class.
 */
package com.talderia.auth.viewmodels

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMAuthLaunchBannerViewModel @Inject constructor() :
    BaseMPMFragmentViewModel(), IMPMAuthLaunchBannerViewModel
