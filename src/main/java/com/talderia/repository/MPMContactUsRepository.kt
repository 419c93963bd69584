/*
 * Gathers the contact-us calls: call-us lookups, the email-us mailbox, feedback, member events and
 * a separate email-us send. The mailbox calls cover the inbox, conversations, unread count, read
 * marking, compose and reply. Each mailbox call adds Constants.USER_ID, Constants.MEMBER_ID and an
 * API version segment chosen from a key-store flag. The email-us send uses a second service, and
 * every method returns the Retrofit Response unchanged.
 */
package com.talderia.repository

import com.talderia.api.IMPMContactUsService
import com.talderia.api.IMPMEmailUsService
import com.talderia.base.BaseMPMRespository
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.model.contact_us.ComposeEmailRequest
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.contact_us.EmailCountResponse
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.EmailUsRequest
import com.talderia.model.contact_us.InboxEmailResponse
import com.talderia.model.contact_us.MemberEventResponse
import com.talderia.model.contact_us.MessageConversationResponse
import com.talderia.model.member_events.search.request.PostMemberEventsRequest
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.utils.Constants
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class MPMContactUsRepository(
    private val api: IMPMContactUsService,
    private val mpmEmailUsService: IMPMEmailUsService,
    private val contentType: MediaType?
) : BaseMPMRespository(),
    IMPMContactUsRepository {

    /**
     * This is evaluated on every access. A flag of exactly 1 selects "v2", and any other value, 0
     * included, selects "v3".
     */
    private val emailUsAPIVersion: String
        get() = if (MPMKeyStoreConstants.enableVersion2EmailUsAPI == 1) "v2" else "v3"

    /**
     * A new empty JSON object body is built on each read with the injected content type. If
     * contentType is null, OkHttp creates the body with no media type.
     */
    val body: RequestBody
        get() = "{}".toRequestBody(contentType)

    override suspend fun getCallUs(token: String, url: String, endPoint: String): Response<ResponseBody> {
        // Each call-us variant inserts "mobile" right after the token, and the remaining arguments
        // are forwarded as given.
        return api.getCallUs(token, "mobile", url, endPoint)
    }

    override suspend fun getCallUsCommercialWithSubgroupDetail(
        token: String,
        url: String,
        subgroup: String,
        classDetails: String
    ): Response<ResponseBody> {
        return api.getCallUsCommercialWithSubgroupDetail(
            token,
            "mobile",
            url,
            subgroup,
            classDetails
        )
    }

    override suspend fun getCallUsForCommercial(
        token: String,
        subGroup: String
    ): Response<ResponseBody> {
        return api.getCallUsForCommercial(token, "mobile", subGroup)
    }

    override suspend fun getEmailUsInbox(token: String): Response<InboxEmailResponse> {
        return api.getInboxEmail(token, Constants.USER_ID, emailUsAPIVersion, Constants.MEMBER_ID)
    }

    override suspend fun getMessageConversation(
        token: String,
        conversationId: String
    ): Response<MessageConversationResponse> {
        return api.getMessConversation(
            token,
            Constants.USER_ID,
            emailUsAPIVersion,
            Constants.MEMBER_ID,
            conversationId
        )
    }

    override suspend fun getUnreadEmailCount(token: String): Response<EmailCountResponse> {
        return api.getUnreadEmailCount(token, Constants.USER_ID, emailUsAPIVersion, Constants.MEMBER_ID)
    }

    override suspend fun memberAllEvent(
        token: String,
        request: SearchMemberEventsRequest
    ): Response<MemberEventResponse> {
        // The member-event and feedback calls send only the token and the caller's request,
        // without the user, member or version values.
        return api.getMemberAllEvent(token, request)
    }

    override suspend fun postEmailFeedback(
        token: String,
        request: EmailFeedbackRequest
    ): Response<Void> {
        return api.postFeedbackData(
            featureId = token,
            feedbackDataRequest = request
        )
    }

    override suspend fun postMemberEvent(
        token: String,
        request: PostMemberEventsRequest
    ): Response<Any> {
        return api.postMemberEvent(
            featureId = token,
            request = request
        )
    }

    override suspend fun readEmailStatus(token: String, conversationId: String): Response<Void> {
        // Marking a conversation read sends the conversation id plus the empty {} body from the
        // body property.
        return api.readEmailStatus(
            token,
            Constants.USER_ID,
            emailUsAPIVersion,
            Constants.MEMBER_ID,
            conversationId,
            body
        )
    }

    /**
     * The body parameter shadows the body property here, so the email text, not the empty JSON
     * body, goes into the compose request.
     */
    override suspend fun sendComposeEmail(
        token: String,
        subject: String,
        body: String,
        from: String,
        to: String
    ): Response<ComposeEmailResponse> {
        // The compose request leaves its first field empty, and the reply below fills that
        // position with the conversation id.
        return api.sendComposeEmails(
            token,
            Constants.USER_ID,
            emailUsAPIVersion,
            Constants.MEMBER_ID,
            ComposeEmailRequest("", subject, body, from, to)
        )
    }

    override suspend fun sendEmailUs(
        token: String,
        request: EmailUsRequest
    ): Response<ResponseBody> {
        // This call goes through the separate email-us service, with the caller's request passed
        // untouched.
        return mpmEmailUsService.sendEmailUs(token,request)
    }

    override suspend fun sendReplyEmail(
        token: String,
        conversationId: String,
        body: String,
        from: String,
        to: String,
        date: String
    ): Response<ComposeEmailResponse> {
        // Replies use the same user, version and member values as the other mailbox calls, so they
        // reach whichever API version the flag selects.
        return api.sendReplyEmail(
            token,
            Constants.USER_ID,
            emailUsAPIVersion,
            Constants.MEMBER_ID,
            ComposeEmailRequest(conversationId, body, from, to, date)
        )
    }

}
