/*
 * Sends a reply on an existing contact-us conversation through the injected repository and turns
 * the outcome into one-shot LiveData events. sendReply launches a coroutine in viewModelScope. It
 * first posts a loading state, then posts Success with the response body, or Error with the HTTP
 * status message or the exception message. Failed responses and thrown exceptions are also passed
 * to trackAPIErrorWithDynatrace, which reports them only when a message text exists.
 */
package com.talderia.ui.contact_us

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class MPMReplyViewModel @Inject constructor(private val repository: IMPMContactUsRepository) :
    BaseMPMFragmentViewModel(), IMPMReplyViewModel {

    /**
     * Only this ViewModel writes to this event; the UI observes it through the read-only
     * responseComposeMsg.
     */
    private val _responseComposeMsg = SingleLiveEvent<NetworkResult<ComposeEmailResponse>>()

    override val responseComposeMsg: LiveData<NetworkResult<ComposeEmailResponse>>
        get() = _responseComposeMsg

    /**
     * Used to post the final reply
     */
    override fun sendReply(
        featureName: String,
        conversationId: String,
        categories: String,
        sub: String,
        msg: String,
        email: String
    ) {
        viewModelScope.launch {

            // Loading is posted before the request starts, so observers can show progress until
            // the result replaces it.
            postLoadingEvent(_responseComposeMsg)
            try {
            repository.sendReplyEmail(
                featureName,
                conversationId,
                categories,
                sub,
                msg,
                email
            ).let {
                if (it.isSuccessful)
                    _responseComposeMsg.postValue(NetworkResult.Success(it.body()!!))
                else {
                    // The error text is the HTTP reason phrase from the raw response.
                    _responseComposeMsg.postValue(NetworkResult.Error(it.raw().message))
                    trackAPIErrorWithDynatrace(it.raw().message, "sendReply")
                }
            }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation, such as when the ViewModel is cleared,
                // from being reported as an Error event.
                throw e
            } catch (e: Exception) {
                // A message-less exception falls back to its class name, for example
                // "SocketTimeoutException", so the Error event always carries text.
                _responseComposeMsg.postValue(NetworkResult.Error(e.message ?: e.javaClass.simpleName))
                trackAPIErrorWithDynatrace(e.message, "sendReply")
            }
        }
    }

    @VisibleForTesting
    internal fun trackAPIErrorWithDynatrace(message : String? , methodName: String) {
        message?.let {
            reportDynatraceError(
                MPMReplyViewModel::class.java, DynatraceManager, it, methodName)
        }
    }
}
