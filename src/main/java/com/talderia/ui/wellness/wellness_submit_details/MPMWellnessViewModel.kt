/*
 * Submits disease-management program choices and maternity enrollment dates through the
 * repository, and publishes each outcome as a NetworkResult on LiveData. Each submit method
 * launches a coroutine in viewModelScope. It maps a thrown exception, an unsuccessful response or
 * a successful body onto its own mutable holder, and the public read-only properties expose those
 * same holders to observers.
 */
package com.talderia.ui.wellness.wellness_submit_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class MPMWellnessViewModel @Inject constructor(
    private val repository: IMPMWellnessRepository
) : BaseMPMFragmentViewModel(), IMPMWellnessViewModel {
    /**
     * Both holders are written with postValue, so results can be posted from any thread. Several
     * posts made before the main thread runs may reach observers as only the last one.
     */
    override val _responseGemsMaternity = MutableLiveData<NetworkResult<GemsMaternityModel>>()
    override val _responseDiseaseManagement = MutableLiveData<NetworkResult<DiseaseManagementModel>>()
    override val responseDiseaseManagementEnrollment: LiveData<NetworkResult<DiseaseManagementModel>>
        get() = _responseDiseaseManagement

    override val responseGemsEnrollment: LiveData<NetworkResult<GemsMaternityModel>>
        get() = _responseGemsMaternity

    override fun getDiseaseManagementData(featureName: String, programs: String) {
        viewModelScope.launch {
            val response = try {
                repository.submitDiseaseManagement(featureName, programs)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cleared ViewModel stops quietly instead of
                // posting it as an error.
                throw e
            } catch (e: Exception) {
                _responseDiseaseManagement.postValue(NetworkResult.Error(e.message ?: e.toString()))
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing, so observers keep their
                // previous value.
                response.body()?.let {
                    _responseDiseaseManagement.postValue(NetworkResult.Success(it))
                }
            } else {
                // A failed status posts the error body text, or the status message when there is
                // no error body.
                _responseDiseaseManagement.postValue(NetworkResult.Error(response.errorBody()?.string() ?: response.message()))
            }
        }
    }

    override fun getGemsMaternityData(featureName: String, gemsDate: String) {
        viewModelScope.launch {
            val response = try {
                repository.submitGemsEnrollment(featureName, gemsDate)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _responseGemsMaternity.postValue(NetworkResult.Error(e.message ?: e.toString()))
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    _responseGemsMaternity.postValue(NetworkResult.Success(it))
                }
            } else {
                _responseGemsMaternity.postValue(NetworkResult.Error(response.errorBody()?.string() ?: response.message()))
            }
        }
    }
}
