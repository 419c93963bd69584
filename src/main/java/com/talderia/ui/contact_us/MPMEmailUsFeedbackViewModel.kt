/*
 * Sends one email-feedback request through the contact-us repository and exposes its outcome to
 * observers. postFeedbackDetails runs in viewModelScope, signals loading, calls the repository,
 * then posts either an empty Success or an Error carrying the HTTP status message. Error messages
 * are also reported to Dynatrace through trackAPIErrorWithDynatrace.
 */
package com.talderia.ui.contact_us

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMEmailUsFeedbackViewModel @Inject constructor(private val repository: IMPMContactUsRepository) :
    BaseMPMFragmentViewModel(), IMPMEmailUsFeedbackViewModel {

    /**
     * Mutable backing stream that only this class posts to; observers read it through the
     * read-only responseEmailFeedback.
     */
    private val _responseEmailFeedback = SingleLiveEvent<NetworkResult<Any>>()

    override val responseEmailFeedback: LiveData<NetworkResult<Any>> get() = _responseEmailFeedback

    @VisibleForTesting
    internal fun trackAPIErrorWithDynatrace(errorMessage: String?, methodName: String) {
        // A null message is dropped, so nothing is reported when no error text is available.
        if (errorMessage != null) {
            reportDynatraceError(
                MPMEmailUsFeedbackViewModel::class.java,
                DynatraceManager, errorMessage, methodName
            )
        }
    }

    /**
     * Post Feedback Details.
     */
    override fun postFeedbackDetails(featureName: String, emailFeedbackRequest: EmailFeedbackRequest) {
        val currentMethod = "postFeedbackDetails"
        viewModelScope.launch {
            _responseEmailFeedback.postLoadingEvent()
            val response = repository.postEmailFeedback(featureName, emailFeedbackRequest)
            // Only status 200 counts as success; 201, 204 or any other code takes the error
            // branch.
            if (response.raw().code == 200) {
                _responseEmailFeedback.postValue(NetworkResult.Success(""))
            } else {
                _responseEmailFeedback.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }
    }

}
