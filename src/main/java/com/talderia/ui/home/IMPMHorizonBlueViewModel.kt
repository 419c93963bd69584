/*
 * Base activity view model contract plus one request for digital content by id.
 */
package com.talderia.ui.home

import com.talderia.base.IBaseMPMActivityViewModel

interface IMPMHorizonBlueViewModel: IBaseMPMActivityViewModel {
    fun getDigitalContent(contentId: String)
}
