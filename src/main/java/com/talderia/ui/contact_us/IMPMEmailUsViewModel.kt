/*
 * Contract for the email inbox view model. getInboxMessages publishes conversations through
 * responseInboxEmails. The member-event methods expose no LiveData in this contract.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.Conversations
import com.talderia.model.member_events.search.request.PostMemberEventsRequest

interface IMPMEmailUsViewModel : IBaseMPMFragmentViewModel {
    fun getInboxMessages(userId: String)
    val responseInboxEmails: LiveData<NetworkResult<List<Conversations>>>

    fun getMemberEventSearch(userId: String)

    fun postMemberEvent(
        userId: String,
        memberEventsRequest: PostMemberEventsRequest,
        isDecision: Boolean
    )

    /**
     * Returns the request synchronously; its type matches the memberEventsRequest parameter of
     * postMemberEvent.
     */
    fun getPostDataRequest(
        userId: String,
        feedbackCategoryType: String
    ): PostMemberEventsRequest
}
