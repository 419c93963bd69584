/*
 * Declares Retrofit suspend calls behind the contact screens: call-us content in three query
 * variants, member event posting and search, feedback, and a per-member secure message inbox. The
 * message calls share a pattern in which the caller chooses apiVersion as the first path segment
 * and sends the user id in the X-HZN-UserId header. Calls whose reply is not parsed return
 * Response<Void> or Response<Any>, and the content calls return a raw ResponseBody.
 */
package com.talderia.api

import com.talderia.model.contact_us.ComposeEmailRequest
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.contact_us.EmailCountResponse
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.InboxEmailResponse
import com.talderia.model.contact_us.MemberEventResponse
import com.talderia.model.contact_us.MessageConversationResponse
import com.talderia.model.member_events.search.request.PostMemberEventsRequest
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMContactUsService {

    /**
     * Has no leading slash, so this path resolves under the base URL's path, unlike the absolute
     * content paths in the other interfaces.
     */
    @GET("mp/outbound/content-management/api/v1/call_us/search?")
    suspend fun getCallUs(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String,
        @Query("lang") language: String
    ): Response<ResponseBody>


    /**
     * Same endpoint as getCallUs without the lang parameter, so the query carries only appcontext
     * and organization.
     */
    @GET("mp/outbound/content-management/api/v1/call_us/search?")
    suspend fun getCallUsForCommercial(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String
    ): Response<ResponseBody>


    /**
     * Same endpoint again, adding group and sub_group query values to appcontext and organization.
     */
    @GET("mp/outbound/content-management/api/v1/call_us/search?")
    suspend fun getCallUsCommercialWithSubgroupDetail(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String,
        @Query("group") group: String,
        @Query("sub_group") subGroup: String
    ): Response<ResponseBody>


    /**
     * Shares its path with createMemberEvents in the additional coverage interface. Here the body
     * is a PostMemberEventsRequest and the response is left untyped as Any.
     */
    @POST("v2/parties/memberevents")
    suspend fun postMemberEvent(
        @Header("X-Client-FeatureName") featureId: String,
        @Body request: PostMemberEventsRequest
    ): Response<Any>

    /**
     * Same search path as searchMemberEvents in the additional coverage interface, but the body is
     * read as one MemberEventResponse instead of a list.
     */
    @POST("v2/parties/memberevents/search")
    suspend fun getMemberAllEvent(
        @Header("X-Client-FeatureName") featureId: String,
        @Body request: SearchMemberEventsRequest
    ): Response<MemberEventResponse>


    /**
     * The path has no version and no leading slash, so it is appended directly to the base URL.
     * Response<Void> means no body is parsed.
     */
    @POST("feedback")
    suspend fun postFeedbackData(
        @Header("X-Client-FeatureName") featureId: String, @Body feedbackDataRequest: EmailFeedbackRequest
    ): Response<Void>


    /**
     * apiVersion fills the first path segment, so the caller decides which API version serves the
     * inbox.
     */
    @GET("{apiVersion}/members/{memberId}/services/conversations")
    suspend fun getInboxEmail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String
    ): Response<InboxEmailResponse>

    /**
     * Same path shape as the inbox, with conversationsCount as the last segment.
     */
    @GET("{apiVersion}/members/{memberId}/services/conversationsCount")
    suspend fun getUnreadEmailCount(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String
    ): Response<EmailCountResponse>

    /**
     * Adds the conversationId segment to read a single conversation of the member.
     */
    @GET("{apiVersion}/members/{memberId}/services/conversations/{conversationId}")
    suspend fun getMessConversation(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String,
        @Path("conversationId") conversationId: String,
    ): Response<MessageConversationResponse>

    /**
     * Takes a raw okhttp RequestBody, so the caller builds the status payload and its media type.
     * The reply body is not parsed, through Void.
     */
    @POST("{apiVersion}/members/{memberId}/services/conversations/{conversationId}/status")
    suspend fun readEmailStatus(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String,
        @Path("conversationId") conversationId: String,
        @Body body: RequestBody
    ): Response<Void>

    /**
     * Has the same method, path, headers and body type as sendReplyEmail. A new message and a
     * reply therefore differ only in what the ComposeEmailRequest holds.
     */
    @POST("{apiVersion}/members/{memberId}/services/conversations")
    suspend fun sendComposeEmails(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String,
        @Body body: ComposeEmailRequest
    ): Response<ComposeEmailResponse>

    @POST("{apiVersion}/members/{memberId}/services/conversations")
    suspend fun sendReplyEmail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") hZNUserID: String,
        @Path("apiVersion") apiVersion: String,
        @Path("memberId") memberId: String,
        @Body body: ComposeEmailRequest
    ): Response<ComposeEmailResponse>
}
