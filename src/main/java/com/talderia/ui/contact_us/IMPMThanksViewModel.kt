/*
 * Marker contract for this screen's view model; it adds nothing to IBaseMPMFragmentViewModel.
 */
package com.talderia.ui.contact_us

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMThanksViewModel : IBaseMPMFragmentViewModel {
}
