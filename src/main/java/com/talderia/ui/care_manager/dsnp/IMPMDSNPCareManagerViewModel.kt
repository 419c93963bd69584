/*
 * viewCareManager starts a fetch tagged with a feature name, and its Loading, Error or Success
 * states arrive through responseCaseSummaries.
 */
package com.talderia.ui.care_manager.dsnp

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.CaseSummaries

interface IMPMDSNPCareManagerViewModel : IBaseMPMFragmentViewModel {

    val responseCaseSummaries: LiveData<NetworkResult<List<CaseSummaries>>>
    fun viewCareManager(featureName: String)
}
