/*
 * Nurse line view-model contract, adding nothing beyond IBaseMPMFragmentViewModel.
 */
package com.talderia.ui.nurse_line

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMNurseLineModel : IBaseMPMFragmentViewModel {
}
