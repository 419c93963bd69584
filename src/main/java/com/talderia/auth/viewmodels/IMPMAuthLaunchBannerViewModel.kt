/*
 * Contract for the launch banner view model, adding nothing beyond the base contract.
 */
package com.talderia.auth.viewmodels

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMAuthLaunchBannerViewModel : IBaseMPMFragmentViewModel
