/*
 * Hilt-provided view model for PDF viewing that relies entirely on its base class.
 */
package com.talderia.viewmodel

import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMViewPdfViewModel @Inject constructor(

) : BaseMPMFragmentViewModel(),
    IMPMViewPdfViewModel {}
