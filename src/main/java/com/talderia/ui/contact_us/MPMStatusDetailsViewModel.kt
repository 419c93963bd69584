/*
 * Loads a contact-us conversation by ticket, posts email feedback, and calls the repository's
 * read-status request for a ticket. It also formats feedback categories into a pipe-separated
 * string. Each request runs in viewModelScope and first posts loading to its own SingleLiveEvent.
 * It then posts Success or Error there, so results of different requests never share an observer.
 * HTTP failures are also reported to Dynatrace through trackAPIErrorWithDynatrace, which skips
 * null messages.
 */
package com.talderia.ui.contact_us

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.Conversation
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class MPMStatusDetailsViewModel @Inject constructor(private val repository: IMPMContactUsRepository) :
    BaseMPMFragmentViewModel(), IMPMStatusDetailsViewModel {

    /**
     * Each request type has its own event stream, so observers of one screen action never receive
     * another action's result.
     */
    private val _responseMsgConversations = SingleLiveEvent<NetworkResult<Conversation>>()
    private val _responseMsgConversationsNew = SingleLiveEvent<NetworkResult<String>>()
    private val _responseGetPost = SingleLiveEvent<NetworkResult<Any>>()

    override val responseGetPost: LiveData<NetworkResult<Any>>
        get() = _responseGetPost

    override val responseMsgConversations: LiveData<NetworkResult<Conversation>>
        get() = _responseMsgConversations
    override val responseMsgConversationsNew: LiveData<NetworkResult<String>>
        get() = _responseMsgConversationsNew

    /**
     * Used to set the type of feedback
     * @param category type of feedback
     */
    override fun feedbackCategory(category: String): String {
        var feedbackCategory = ""

        // A string without an underscore splits into a one-element list, so it falls through to
        // the prefix checks below.
        val set = category.split("_")

        // Underscore-separated parts are rejoined with pipes, for example "Billing_Refund" becomes
        // "Billing|Refund" and "Billing_" becomes "Billing|".
        if (set.size > 1) {
            val list = ArrayList<String>()
            set.forEach { list.add(it) }
            feedbackCategory = list.joinToString(separator = "|")
        }
        else if (category.startsWith("Technical Support", true)
            || category.startsWith("Schedule an Appointment", true)) {
            feedbackCategory = category
        }
        else {
            // Any other single category is prefixed, for example "Allergy" becomes
            // "Medical|Allergy" and an empty string becomes "Medical|".
            feedbackCategory = "Medical|$category"
        }
        return feedbackCategory
    }

    /**
     * Used to fetch the message conversations
     * @param featureName feature name
     * @param ticket conversation ticket
     */
    override fun getMessageConversations(featureName: String, ticket: String) {
        viewModelScope.launch {

            postLoadingEvent(_responseMsgConversations)
            try {
            repository.getMessageConversation(featureName, ticket).let {
                if (it.isSuccessful) {
                    // A successful response can still lack a conversation, so the body is checked
                    // before posting Success.
                    val conversation = it?.body()?.conversation
                    if (conversation != null) {
                        _responseMsgConversations.postValue(NetworkResult.Success(conversation))
                    } else {
                        // A successful response without a conversation becomes an error event and
                        // is not sent to Dynatrace.
                        postErrorEvent("", null, _responseMsgConversations)
                    }
                }
                else {
                    _responseMsgConversations.postValue(NetworkResult.Error(it.raw().message))
                    trackAPIErrorWithDynatrace(it.raw().message, "getMessageConversations")
                }
            }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it stops the coroutine instead of posting an Error.
                throw e
            } catch (e: Exception) {
                // Network or parsing exceptions become an Error, using the class name when the
                // message is null.
                _responseMsgConversations.postValue(NetworkResult.Error(e.message ?: e.javaClass.simpleName))
                trackAPIErrorWithDynatrace(e.message, "getMessageConversations")
            }
        }
    }

    /**
     * Used to post the email based feedback
     * @param featureName feature name
     * @param emailFeedbackRequest email based feedback request
     */
    override fun postFeedbackDetails(
        featureName: String,
        emailFeedbackRequest: EmailFeedbackRequest,
    ) {
        viewModelScope.launch {
            postLoadingEvent(_responseGetPost)
            repository.postEmailFeedback(
                featureName, emailFeedbackRequest
            ).let {
                // Only status 200 counts as success here, so other 2xx codes such as 201 or 204
                // take the Error branch.
                if (it.raw().code == 200)
                    // The payload is an empty placeholder; observers only need to know that the
                    // post succeeded.
                    _responseGetPost.postValue(NetworkResult.Success(""))
                else {
                    _responseGetPost.postValue(NetworkResult.Error(it.raw().message))
                    trackAPIErrorWithDynatrace(it.raw().message, "postFeedbackDetails")
                }
            }
        }
    }

    override fun readMessageStatus(featureName: String, ticket: String) {
        viewModelScope.launch {
            postLoadingEvent(_responseMsgConversationsNew)

            repository.readEmailStatus(
                featureName, ticket
            ).let {
                // Unlike postFeedbackDetails, any 2xx status counts as success here.
                if (it.isSuccessful)
                    _responseMsgConversationsNew.postValue(NetworkResult.Success(""))
                else {
                    _responseMsgConversationsNew.postValue(NetworkResult.Error(it.raw().message))
                    trackAPIErrorWithDynatrace(it.raw().message, "readMessageStatus")
                }
            }
        }
    }

    @VisibleForTesting
    internal fun trackAPIErrorWithDynatrace(message : String? , methodName: String) {
        message?.let {
            reportDynatraceError(
                MPMStatusDetailsViewModel::class.java, DynatraceManager, it, methodName)
        }
    }
}
