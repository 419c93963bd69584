/*
 * Marker interface that adds no members to IBaseMPMFragmentViewModel.
 */
package com.talderia.utils.dialog

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMRootedDeviceViewModel : IBaseMPMFragmentViewModel
