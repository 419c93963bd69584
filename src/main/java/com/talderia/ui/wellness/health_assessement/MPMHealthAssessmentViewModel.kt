/*
 * Runs the score fetch in viewModelScope and turns its outcome into one NetworkResult, posted to a
 * private event holder that is exposed only as read-only LiveData. A thrown exception becomes an
 * Error carrying its message. An HTTP failure becomes an Error carrying the error body text, or
 * the status message when there is no error body.
 */
package com.talderia.ui.wellness.health_assessement

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class MPMHealthAssessmentViewModel
@Inject
constructor(
    private val repository: IMPMHealthAssessmentRepository,
) : BaseMPMFragmentViewModel(), IMPMHealthAssessmentViewModel {

    private val _responseHealthAssessmentScore = SingleLiveEvent<NetworkResult<HealthAssessementScoreModel>>()
    override val responseHealthAssessmentScore: LiveData<NetworkResult<HealthAssessementScoreModel>>
        get() = _responseHealthAssessmentScore

    override fun getHealthAssessmentScore(featureName: String) {
        viewModelScope.launch {
            // If this call throws, the failure is posted as an error result.
            val response = try {
                repository.getHealthAssessmentScore(featureName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _responseHealthAssessmentScore.postValue(NetworkResult.Error(e.message ?: e.toString()))
                return@launch
            }
            val responseBody = response.body()
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing, so observers receive no
                // result for that call.
                responseBody?.let {
                    _responseHealthAssessmentScore.postValue(NetworkResult.Success(it))
                }
            }else {
                _responseHealthAssessmentScore.postValue(NetworkResult.Error(response.errorBody()?.string() ?: response.message()))
            }
        }
    }

}
