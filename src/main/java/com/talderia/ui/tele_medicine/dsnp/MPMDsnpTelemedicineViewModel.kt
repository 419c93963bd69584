/*
 * Hilt-injected implementation of that contract with no dependencies, inheriting all its behavior
 * from the base view model.
 */
package com.talderia.ui.tele_medicine.dsnp

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMDsnpTelemedicineViewModel @Inject constructor(
) : BaseMPMFragmentViewModel(), IMPMDSNPTelemedicineViewModel
