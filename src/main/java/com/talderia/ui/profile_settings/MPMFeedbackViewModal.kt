/*
 * Posts feedback through the injected repository and publishes the outcome as LiveData.
 * postfeedbackdetails runs in viewModelScope, marks _responsepost as loading, then posts Success
 * with an empty payload or Error. Observers read responsegetpost, a read-only view of that same
 * object, while category, subcategory and chat session id are plain holders that start empty.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.FeedbackRequest
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMFeedbackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMFeedbackViewModal @Inject constructor(private val repository: IMPMFeedbackRepository) :
    BaseMPMFragmentViewModel(), IMPMFeedbackViewModal {

    /**
     * Updated with postValue from the coroutine, which hands each update to main-thread observers.
     */
    override val  _responsepost = MutableLiveData<NetworkResult<Any>>()

    override val  mCategory = MutableLiveData<String>()
    override val  mSubCategory = MutableLiveData<String>()
    override val  chatSessionID = MutableLiveData<String>()

    /**
     * Seeding empty strings means readers get "" rather than null before anything is set.
     */
    init {
        mCategory.value = ""
        mSubCategory.value = ""
        chatSessionID.value = ""
    }
    override val responsegetpost: LiveData<NetworkResult<Any>> get() {
        return _responsepost
    }
    override fun postfeedbackdetails(featureName: String ,feedbackRequest: FeedbackRequest) {
        viewModelScope.launch {
            _responsepost.postLoadingState()
            val response = repository.postFeedback(featureName,feedbackRequest)
            // Only status 200 counts as success, so a 201 or 204 lands in the Error branch.
            if (response.raw().code == 200) {
                _responsepost.postValue(NetworkResult.Success(""))
            } else {
                _responsepost.postValue(NetworkResult.Error("Error"))
            }

        }
    }

}
