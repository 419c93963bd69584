/*
 * Declares a view model contract that adds nothing to IBaseMPMFragmentViewModel, so implementers
 * need only satisfy that base interface.
 */
package com.talderia.ui.find_care

import com.talderia.base.IBaseMPMFragmentViewModel

interface IFindCareAndCostViewModel: IBaseMPMFragmentViewModel {

}
