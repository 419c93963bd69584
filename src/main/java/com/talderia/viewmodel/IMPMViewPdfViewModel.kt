/*
 * Contract for the PDF viewing screen's view model, adding no members to its base.
 */
package com.talderia.viewmodel

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMViewPdfViewModel : IBaseMPMFragmentViewModel {
}
