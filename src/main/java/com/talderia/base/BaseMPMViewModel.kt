/*
 * Root view model: an AndroidX ViewModel that also implements IBaseMPMViewModel.
 */
package com.talderia.base

import androidx.lifecycle.ViewModel

abstract class BaseMPMViewModel : ViewModel(), IBaseMPMViewModel
