/*
 * Contract for a conversation's detail view. getMessageConversations fills
 * responseMsgConversations. Feedback submission publishes to responseGetPost.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.Conversation
import com.talderia.model.contact_us.EmailFeedbackRequest

interface IMPMStatusDetailsViewModel : IBaseMPMFragmentViewModel {
    fun getMessageConversations(userId: String,conversationId: String)
    val responseMsgConversations: LiveData<NetworkResult<Conversation>>

    /**
     * Maps a category string to another string synchronously, with no request involved.
     */
    fun feedbackCategory(category : String): String

    /**
     * Returns nothing; any result must come through an observed LiveData.
     */
    fun readMessageStatus(userId: String,conversationId: String)
    fun postFeedbackDetails(
        userId: String,
        feedbackPostRequestModel: EmailFeedbackRequest
    )

    val responseGetPost: LiveData<NetworkResult<Any>>
    val responseMsgConversationsNew: LiveData<NetworkResult<String>>
}
