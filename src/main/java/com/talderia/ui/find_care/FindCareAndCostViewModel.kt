/*
 * Supplies the Hilt-injected view model for the find-care fragment; it adds nothing beyond its
 * base class and interface.
 */
package com.talderia.ui.find_care

import com.talderia.base.BaseMPMFragmentViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FindCareAndCostViewModel @Inject constructor() : BaseMPMFragmentViewModel(),IFindCareAndCostViewModel{

}
