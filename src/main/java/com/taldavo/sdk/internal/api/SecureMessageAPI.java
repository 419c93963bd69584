/*
 * Declares the Retrofit calls for secure messaging: paged inbox and sent listings, change-only
 * listings filtered by since, multipart message sending, marking read, deletion, message detail
 * and the contact list. Each method sends an Authorization header and takes its endpoint through
 * @Url, which also carries which message is meant.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.wrapper.IdWrapper;
import com.taldavo.sdk.internal.entity.wrapper.InboxWrapper;
import com.taldavo.sdk.internal.entity.wrapper.MessageDetailWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SecureMessageContactsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SentMessagesWrapper;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SecureMessageAPI {

    /**
     * startIndex and maxResults are Integer, so null leaves either out; since is sent as the given
     * string, with no date formatting here.
     */
    @GET
    @Headers("Accept: application/json")
    Call<InboxWrapper> getInboxMessages(@Header("Authorization") String authorization, @Url String url,
                                        @Query("startIndex") Integer startIndex,
                                        @Query("maxResults") Integer maxResults,
                                        @Query("since") String since);

    /**
     * Change-only variant: no paging, just since.
     */
    @GET
    @Headers("Accept: application/json")
    Call<InboxWrapper> getInboxMessagesChanges(@Header("Authorization") String authorization, @Url String url,
                                               @Query("since") String since);

    @GET
    @Headers("Accept: application/json")
    Call<SentMessagesWrapper> getSentMessages(@Header("Authorization") String authorization, @Url String url,
                                              @Query("startIndex") Integer startIndex,
                                              @Query("maxResults") Integer maxResults,
                                              @Query("since") String since);

    @GET
    @Headers("Accept: application/json")
    Call<SentMessagesWrapper> getSentMessagesChanges(@Header("Authorization") String authorization, @Url String url,
                                                     @Query("since") String since);

    /**
     * Every part is a RequestBody, and Retrofit skips a null part, so a plain message can pass
     * null for attachment, contentType, filename and the source fields. Each part's media type
     * comes from its RequestBody, and the file name travels as its own filename part rather than
     * in the attachment's Content-Disposition.
     */
    @Multipart
    @POST
    @Headers("Accept: application/json")
    Call<IdWrapper> sendMessage(@Header("Authorization") String authorization, @Url String url,
                                @Part("toList") RequestBody participants, @Part("subject") RequestBody subject,
                                @Part("topicType") RequestBody topic, @Part("body") RequestBody body,
                                @Part("sourceMessageId") RequestBody sourceId, @Part("actionType") RequestBody replyAction,
                                @Part("sourceMessageType") RequestBody sourceType, @Part("attachment") RequestBody attachment,
                                @Part("contentType") RequestBody contentType, @Part("filename") RequestBody filename,
                                @Part("attachHealthSummary") RequestBody attachSummary);

    /**
     * A PUT with no body annotation, so Retrofit sends an empty request body; the URL alone
     * identifies the message.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<MessageDetailWrapper> updateMessageRead(@Header("Authorization") String authorization, @Url String url);

    /**
     * DELETE with messageType as a query parameter; the response is parsed as a
     * MessageDetailWrapper.
     */
    @DELETE
    @Headers("Accept: application/json")
    Call<MessageDetailWrapper> removeMessage(@Header("Authorization") String authorization, @Url String url,
                                             @Query("messageType") String messageType);

    /**
     * Same messageType query as removeMessage, sent with GET.
     */
    @GET
    @Headers("Accept: application/json")
    Call<MessageDetailWrapper> getMessageDetail(@Header("Authorization") String authorization, @Url String url,
                                                @Query("messageType") String messageType);

    @GET
    @Headers("Accept: application/json")
    Call<SecureMessageContactsWrapper> getContacts(@Header("Authorization") String authorization, @Url String url);
}
