/*
 * Loads case summaries for a feature from the repository inside viewModelScope and publishes the
 * outcome through one LiveData pair. Each call first posts a loading state, then posts an error or
 * a success. The private-looking _response is the writable side, and responseCaseSummaries is the
 * read-only view observers use.
 */
package com.talderia.ui.care_manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.CaseSummaries
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMCareManagerRepository
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * View model that loads the care manager case summaries for a feature.
 */
@HiltViewModel
class MPMCareManagerViewModel @Inject constructor(
    private val repository : IMPMCareManagerRepository,
    private val mpmVariant: IMPMVariant
) : BaseMPMFragmentViewModel(), IMPMCareManagerViewModel {

    override val _response: MutableLiveData<NetworkResult<List<CaseSummaries>?>> = MutableLiveData()
    /**
     * Same instance as _response, only typed as read-only, so observers receive every value posted
     * to _response.
     */
    override val responseCaseSummaries: LiveData<NetworkResult<List<CaseSummaries>?>> = _response

    override fun viewCareManager(featureName:String) {

        // Each call starts its own coroutine and earlier loads are not cancelled, so whichever
        // post arrives last is what observers keep.
        viewModelScope.launch {
            postLoadingState(_response)
            val response  = try {
                repository.viewCareManager(featureName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                _response.postValue(NetworkResult.Error(e.message ?: e.toString()))
                return@launch
            }

            if (!response.isSuccessful) {
                println("Error ${response.code()}")
                // The status code is only printed; the posted error carries the raw response's
                // status message.
                _response.postValue(NetworkResult.Error(response.raw().message))
            } else {
                // A missing body or missing case summaries is reported as an empty list
                response.body()?.caseSummaries?.let {
                    _response.postValue(NetworkResult.Success(it))
                } ?: run {
                    _response.postValue(NetworkResult.Success(listOf()))
                }
            }
        }
    }

}
