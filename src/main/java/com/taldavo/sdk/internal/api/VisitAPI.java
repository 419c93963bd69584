/*
 * A Retrofit interface that declares the HTTP calls for a visit, from fetching its context and
 * creating it, through the waiting room and console, to the exam-device pairing. Each method takes
 * the Authorization header value and an absolute @Url taken from a link the platform returned, so
 * the URL is not built from a fixed path. Most methods return a Call that a manager enqueues once.
 * getVisitRx and getVideoParticipant return an Observable instead, so they need an RxJava call
 * adapter; VisitManagerImpl gets that variant through apiFactory.getRxApi to drive its
 * waiting-room polling. Simple flags and values go out as form fields, while requests with
 * structure go out as a JSON @Body.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingCodeRequest;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DeviceResponseWrapper;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VisitRequest;
import com.taldavo.sdk.internal.entity.wrapper.ChatReportWrapper;
import com.taldavo.sdk.internal.entity.wrapper.GuestInvitesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The telehealth platform's visit resources: the visit context, building and starting a visit,
 * the waiting room and the visit console (polling, chat, extensions, guests, metrics), and the
 * exam-device pairing. Urls are links the platform handed out; the first argument is the
 * Authorization header.
 */
public interface VisitAPI {

    // --- before the visit ---

    /** The context to build a visit with a provider (topics, questions, legal texts, modalities). */
    @GET
    @Headers("Accept: application/json")
    Call<VisitContextImpl> getVisitContext(@Header("Authorization") String authorization, @Url String url,
                                           @Query("memberId") String memberId);

    /** Creates the visit from a filled-in context. */
    @POST
    @Headers("Accept: application/json")
    Call<VisitWrapper> createVisit(@Header("Authorization") String authorization, @Url String url,
                                   @Body VisitRequest request);

    /**
     * Sends the coupon code as a form field in a PUT. The reply is the visit's recalculated cost,
     * and VisitManagerImpl.applyCouponCode stores it on the visit.
     */
    @FormUrlEncoded
    @PUT
    @Headers("Accept: application/json")
    Call<VisitCostWrapper> applyCouponCode(@Header("Authorization") String authorization, @Url String url,
                                           @Field("couponCode") String couponCode);

    /** Enters the waiting room; the body is the consumer's location for the visit (may be null). */
    @POST
    @Headers("Accept: application/json")
    Call<VisitWrapper> startVisit(@Header("Authorization") String authorization, @Url String url,
                                  @Body AddressImpl location);

    /** The consumer's visit in progress, if any (204 / empty body when none). */
    @GET
    @Headers("Accept: application/json")
    Call<VisitWrapper> getActiveVisit(@Header("Authorization") String authorization, @Url String url);

    /** Moves the visit to the provider of its transfer suggestion. */
    @POST
    @Headers("Accept: application/json")
    Call<VisitWrapper> transferVisit(@Header("Authorization") String authorization, @Url String url);

    // --- the visit ---

    @GET
    @Headers("Accept: application/json")
    Call<VisitWrapper> getVisit(@Header("Authorization") String authorization, @Url String url,
                                @Query("lastPollTime") Long lastPollTime);

    /** The visit as polled by the waiting room and the console. */
    @GET
    @Headers("Accept: application/json")
    Observable<VisitWrapper> getVisitRx(@Header("Authorization") String authorization, @Url String url,
                                        @Query("lastPollTime") Long lastPollTime,
                                        @Query("includeChat") boolean includeChat);

    /**
     * Cancels with a PUT that has no reply body. connectionFailure tells the platform whether the
     * cancel was caused by a lost connection; VisitManagerImpl.cancelVisit always sends false.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> cancelVisit(@Header("Authorization") String authorization, @Url String url,
                           @Field("connectionFailure") boolean connectionFailure);

    /**
     * A bodyless PUT with an empty reply. To learn the final disposition, the caller has to read
     * the visit again, which is what VisitManagerImpl.endVisit does with getVisit.
     */
    @PUT
    Call<Void> endVisit(@Header("Authorization") String authorization, @Url String url);

    /**
     * Answers an extension of the visit with approve set to true or false, sent as a form field.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> extendVisit(@Header("Authorization") String authorization, @Url String url,
                           @Field("approve") boolean approve);

    /**
     * connected is a String rather than a boolean, so the caller chooses the exact text that is
     * sent. Because Retrofit leaves out null form fields, a null reason is not sent at all. The
     * reply is the updated visit.
     */
    @FormUrlEncoded
    @PUT
    @Headers("Accept: application/json")
    Call<VisitWrapper> updateVisitConnectionStatus(@Header("Authorization") String authorization, @Url String url,
                                                   @Field("memberId") String memberId,
                                                   @Field("connected") String connected,
                                                   @Field("reason") String reason);

    /** Asks the provider to call the consumer back by phone. */
    @FormUrlEncoded
    @POST
    Call<Void> initiateIVRInternal(@Header("Authorization") String authorization, @Url String url,
                                   @Field("videoCallback") boolean videoCallback,
                                   @Field("cancel") boolean cancel);

    /**
     * Reports the state of the video connection. The two counts go out as decimal text, and a null
     * failureReason or videoPlatform is dropped from the form. Nothing is read back.
     */
    @FormUrlEncoded
    @POST
    Call<Void> sendVideoMetrics(@Header("Authorization") String authorization, @Url String url,
                                @Field("userConnected") boolean userConnected,
                                @Field("conferenceActive") boolean conferenceActive,
                                @Field("failureReason") String failureReason,
                                @Field("manualRefreshCount") int manualRefreshCount,
                                @Field("autoRefreshCount") int autoRefreshCount,
                                @Field("videoPlatform") String videoPlatform,
                                @Field("fatal") boolean fatal);

    /**
     * Posts one chat message along with the id of the last message already received; a null id
     * leaves that field out. The reply is a chat report rather than the whole visit.
     */
    @FormUrlEncoded
    @POST
    @Headers("Accept: application/json")
    Call<ChatReportWrapper> addChatMessage(@Header("Authorization") String authorization, @Url String url,
                                           @Field("message") String message,
                                           @Field("lastReceivedMessageId") Long lastReceivedMessageId);

    /**
     * A plain GET on the visit's guest link, returning the wrapped invites.
     */
    @GET
    @Headers("Accept: application/json")
    Call<GuestInvitesWrapper> getGuestInvites(@Header("Authorization") String authorization, @Url String url);

    @POST
    Call<Void> inviteVideoGuests(@Header("Authorization") String authorization, @Url String url,
                                 @Body List<String> emails);

    /**
     * Both ratings are boxed Integers because Retrofit leaves out a null form field. This lets a
     * caller send only one of the two ratings.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> sendRatings(@Header("Authorization") String authorization, @Url String url,
                           @Field("providerRating") Integer providerRating,
                           @Field("visitRating") Integer visitRating);

    /**
     * A feedback answer is sent as one pair of question text and answer text.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> sendVisitFeedback(@Header("Authorization") String authorization, @Url String url,
                                 @Field("question") String question, @Field("answer") String answer);

    // --- guests (video participants) ---

    @GET
    @Headers("Accept: application/json")
    Observable<VideoParticipantWrapper> getVideoParticipant(@Header("Authorization") String authorization,
                                                            @Url String url);

    /**
     * The guest-side counterpart of updateVisitConnectionStatus. connected is again free text, and
     * the reply is the participant rather than the visit.
     */
    @FormUrlEncoded
    @PUT
    @Headers("Accept: application/json")
    Call<VideoParticipantWrapper> updateVideoParticipantConnectionStatus(@Header("Authorization") String authorization,
                                                                         @Url String url,
                                                                         @Field("connected") String connected);

    // --- exam device (live stream) pairing ---

    @POST
    @Headers("Accept: application/json")
    Call<DeviceResponseWrapper> getDevicePairingCode(@Header("Authorization") String authorization, @Url String url,
                                                     @Body DevicePairingCodeRequest request);

    /**
     * Reads the state of a pairing on a link the platform handed out. It returns the same wrapper
     * type as getDevicePairingCode, so one parser covers both replies.
     */
    @GET
    @Headers("Accept: application/json")
    Call<DeviceResponseWrapper> getDevicePairingStatus(@Header("Authorization") String authorization, @Url String url);
}
