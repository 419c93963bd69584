/*
 * Fetches the member's case summaries for a feature name and reports the request's progress
 * through one LiveData: Loading first, then Success with a list or Error with a message. The work
 * runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.talderia.ui.care_manager.dsnp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.CaseSummaries
import com.talderia.repository.IMPMCareManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the DSNP member's active case summaries (with their active case managers).
 */
@HiltViewModel
class MPMDSNPCareManagerViewModel @Inject constructor(
    private val repository: IMPMCareManagerRepository
) : BaseMPMFragmentViewModel(), IMPMDSNPCareManagerViewModel {

    /**
     * Only viewCareManager writes here; observers get the read-only view.
     */
    private val _responseCaseSummaries = MutableLiveData<NetworkResult<List<CaseSummaries>>>()
    override val responseCaseSummaries: LiveData<NetworkResult<List<CaseSummaries>>>
        get() = _responseCaseSummaries

    override fun viewCareManager(featureName: String) {
        viewModelScope.launch {
            _responseCaseSummaries.postValue(NetworkResult.Loading())
            try {
                val response = repository.viewCareManager(featureName)
                if (response.isSuccessful) {
                    // A missing body or case-summary list is an empty result (no care manager).
                    _responseCaseSummaries.postValue(NetworkResult.Success(response.body()?.caseSummaries ?: listOf()))
                } else {
                    // A non-2xx reply carries only the HTTP status message into Error, not the
                    // body.
                    _responseCaseSummaries.postValue(NetworkResult.Error(response.raw().message))
                }
            } catch (e: Exception) {
                // Exceptions from the call, such as network failures, also become Error; their
                // message may be null.
                _responseCaseSummaries.postValue(NetworkResult.Error(e.message))
            }
        }
    }
}
