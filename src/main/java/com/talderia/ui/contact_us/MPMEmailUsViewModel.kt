/*
 * Loads the member's email inbox and records member events for email feedback, all through the
 * contact-us repository. Inbox results flow through a LiveData stream of NetworkResult, with a
 * loading signal first. Member-event search results skip LiveData and are written to
 * EmailUsConstant.memberEventData instead. postMemberEvent can chain into getMemberEventSearch, so
 * the stored events are refreshed after a successful post. Failed calls are reported to Dynatrace
 * through trackAPIErrorWithDynatrace, which ignores null messages.
 */
package com.talderia.ui.contact_us

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.Conversations
import com.talderia.model.contact_us.MemberEventResponse
import com.talderia.model.member_events.search.request.EventMetaData
import com.talderia.model.member_events.search.request.MemberEventsSearchFilter
import com.talderia.model.member_events.search.request.MemberPartyIdentification
import com.talderia.model.member_events.search.request.PartyIdentification
import com.talderia.model.member_events.search.request.PostMemberEventsRequest
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.ui.contact_us.email_us.EmailUsConstant
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class MPMEmailUsViewModel @Inject constructor(private val repository: IMPMContactUsRepository) :
    BaseMPMFragmentViewModel(), IMPMEmailUsViewModel {

    /**
     * Backing stream for inbox results; observers get the read-only responseInboxEmails view of
     * it.
     */
    private val _responseInboxEmails = SingleLiveEvent<NetworkResult<List<Conversations>>>()

    override val responseInboxEmails: LiveData<NetworkResult<List<Conversations>>> get() = _responseInboxEmails

    @VisibleForTesting
    internal fun trackAPIErrorWithDynatrace(errorMessage: String?, methodName: String) {
        // This check matters here because getInboxMessages passes Exception.message, which can be
        // null; such failures still reach observers but are not reported.
        if (errorMessage != null) {
            reportDynatraceError(
                MPMEmailUsViewModel::class.java,
                DynatraceManager, errorMessage, methodName
            )
        }
    }

    /**
     * Get all inbox messages.
     */
    override fun getInboxMessages(featureName: String) {
        val currentMethod = "getInboxMessages"
        viewModelScope.launch {
            _responseInboxEmails.postLoadingEvent()
            val response = try {
                repository.getEmailUsInbox(featureName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An exception without a message is reported by its simple class name; for
                // example, a bare IOException yields Error("IOException").
                _responseInboxEmails.postValue(NetworkResult.Error(e.message ?: e.javaClass.simpleName))
                trackAPIErrorWithDynatrace(e.message, currentMethod)
                return@launch
            }
            // isSuccessful covers the whole 2xx range, unlike the exact 200 check in the feedback
            // view model.
            if (response.isSuccessful) {
                response.body()?.let { data ->
                    if (data.conversations != null) {
                        _responseInboxEmails.postValue(
                            NetworkResult.Success(
                                data.conversations
                            )
                        )
                    } else {
                        // A body without conversations is treated as an empty inbox rather than an
                        // error, while a missing body posts Error with an empty message.
                        _responseInboxEmails.postValue(
                            NetworkResult.Success(
                                emptyList()
                            )
                        )
                    }
                } ?: _responseInboxEmails.postValue(NetworkResult.Error(""))
            } else {
                _responseInboxEmails.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }

    }

    /**
     * Identifies the member by the two Constants ids and filters on the same three category
     * strings that getPostDataRequest sends.
     */
    private fun getEventSearchRequest(): SearchMemberEventsRequest {
        return SearchMemberEventsRequest(
            arrayListOf(
                PartyIdentification(Constants.MEMBER_ID, "MEMBER_ID"),
                PartyIdentification(Constants.SUBSCRIBER_ID, "SUBSCRIBER_ID")
            ),
            MemberEventsSearchFilter(
                "COMMERCIAL",
                "MEMBER_DRIVEN",
                "EMAIL_MESSAGE_FEEDBACK"
            )
        )
    }

    /**
     * Get member event details.
     */
    override fun getMemberEventSearch(featureName: String) {
        val currentMethod = "getMemberEventSearch"
        viewModelScope.launch {
            val response = repository.memberAllEvent(featureName, getEventSearchRequest())
            if (response.isSuccessful) {
                // The result is not posted to LiveData; it replaces the shared
                // EmailUsConstant.memberEventData, and a null body clears it. Failures leave the
                // previous value in place.
                EmailUsConstant.memberEventData = response.body() as MemberEventResponse?
            } else {
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }
    }

    /**
     * Post member event details; refreshes the member events afterwards when updateEvent is set.
     */
    override fun postMemberEvent(
        featureName: String,
        request: PostMemberEventsRequest,
        updateEvent: Boolean
    ) {
        val currentMethod = "postMemberEvent"
        viewModelScope.launch {
            val response = repository.postMemberEvent(featureName, request)
            if (response.isSuccessful) {
                if (updateEvent) {
                    // Runs only after the post succeeded, so the search starts once the server has
                    // accepted the post; it launches its own coroutine and is not awaited.
                    getMemberEventSearch(featureName)
                }
            } else {
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }
    }

    /**
     * Builds the request for postMemberEvent; eventCode and eventText become its single
     * EventMetaData entry, and the ids and category strings mirror getEventSearchRequest.
     */
    override fun getPostDataRequest(eventCode: String, eventText: String): PostMemberEventsRequest {
        return PostMemberEventsRequest(
            arrayListOf(
                MemberPartyIdentification(Constants.MEMBER_ID, "MEMBER_ID"),
                MemberPartyIdentification(Constants.SUBSCRIBER_ID, "SUBSCRIBER_ID")
            ),
            arrayListOf(EventMetaData(eventCode, eventText)),
            "MEMBER_DRIVEN",
            "EMAIL_MESSAGE_FEEDBACK",
            "COMMERCIAL",
            "PORTAL"
        )
    }
}
