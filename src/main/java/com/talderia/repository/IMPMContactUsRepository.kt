/*
 * Declares suspending calls behind contact us. They cover the email inbox and unread count,
 * marking a message read and reading a conversation. They also cover composing and replying to
 * messages, the email-us form and its feedback, call-us data by category, and searching and
 * posting member events. Every call takes memberId and returns a Retrofit Response, so HTTP status
 * handling stays with the caller.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.contact_us.EmailCountResponse
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.EmailUsRequest
import com.talderia.model.contact_us.InboxEmailResponse
import com.talderia.model.contact_us.MemberEventResponse
import com.talderia.model.contact_us.MessageConversationResponse
import com.talderia.model.member_events.search.request.PostMemberEventsRequest
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMContactUsRepository:IMPMRepository {
    suspend fun getEmailUsInbox(
        memberId:String
    ): Response<InboxEmailResponse>
    suspend fun getUnreadEmailCount(
        memberId: String): Response<EmailCountResponse>
    /**
     * Response<Void> carries no body, so success is judged from the status code alone.
     */
    suspend fun readEmailStatus(
        memberId: String,
        id:String
    ): Response<Void>
    suspend fun getMessageConversation(
        memberId: String,
        id:String
    ): Response<MessageConversationResponse>
    suspend fun sendComposeEmail(
        memberId: String,
        reportName:String,
        subject:String,
        message:String,
        caseId:String
    ): Response<ComposeEmailResponse>
    /**
     * Takes the same fields as sendComposeEmail, plus messageId.
     */
    suspend fun sendReplyEmail(
        memberId: String,
        reportName:String,
        subject:String,
        message:String,
        messageId:String,
        caseId:String
    ): Response<ComposeEmailResponse>
    suspend fun sendEmailUs(
        memberId: String,
        emailUsRequest:EmailUsRequest
    ): Response<ResponseBody>

    suspend fun postEmailFeedback(
        memberId: String,
        emailFeedbackRequest:EmailFeedbackRequest
    ): Response<Void>

    /**
     * All three call-us variants return a raw ResponseBody for the caller to parse. The two
     * commercial ones take category alone, or category with detail and subCategory.
     */
    suspend fun getCallUs(
        memberId: String,
        category:String,
        subCategory:String
    ): Response<ResponseBody>

    suspend fun getCallUsForCommercial(
        memberId: String,
        category: String,
    ): Response<ResponseBody>

    suspend fun getCallUsCommercialWithSubgroupDetail(
        memberId: String,
        category: String,
        detail:String,
        subCategory: String
    ): Response<ResponseBody>

    suspend fun memberAllEvent(memberId: String, searchMemberRequest:SearchMemberEventsRequest): Response<MemberEventResponse>

    /**
     * The body is typed Any, so its shape is not fixed by this declaration.
     */
    suspend fun postMemberEvent(memberId: String, postMemberEventsRequest: PostMemberEventsRequest): Response<Any>



}
