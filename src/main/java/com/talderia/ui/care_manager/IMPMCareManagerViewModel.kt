package com.talderia.ui.care_manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.CaseSummaries

/**
 * Adopt this interface for providing a view model that loads care manager case summaries.
 */
interface IMPMCareManagerViewModel : IBaseMPMFragmentViewModel {

    /**
     * Mutable result holder, posted to by the view model.
     */
    val _response :  MutableLiveData<NetworkResult<List<CaseSummaries>?>>
    /**
     * Read-only view of _response, for observers of the case summary result.
     */
    val responseCaseSummaries: LiveData<NetworkResult<List<CaseSummaries>?>>

    /**
     * Loads case summaries for featureName and posts the outcome to _response.
     */
    fun viewCareManager(featureName:String)

}
