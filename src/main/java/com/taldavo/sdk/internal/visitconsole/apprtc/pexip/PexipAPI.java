package com.taldavo.sdk.internal.visitconsole.apprtc.pexip;

import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRefreshTokenWrapper;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestToken;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestTokenRequest;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipResponse;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCalls;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCallsRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The conferencing node's client REST API (v2), relative to the node's base url. Every call but
 * request_token carries the session token in the "token" header.
 */
public interface PexipAPI {

    /**
     * Joins the conference: asks for a session token. The host token from the visit is sent as
     * the conference pin.
     */
    @Headers("Accept: application/json")
    @POST("api/client/v2/conferences/{conference}/request_token")
    Single<PexipResponse<PexipRequestToken>> requestToken(@Header("pin") String hostToken,
                                                         @Path("conference") String conference,
                                                         @Body PexipRequestTokenRequest request);

    @Headers("Accept: application/json")
    @POST("api/client/v2/conferences/{conference}/refresh_token")
    Single<PexipRefreshTokenWrapper> refreshToken(@Header("token") String token,
                                                  @Path("conference") String conference);

    @Headers("Accept: application/json")
    @POST("api/client/v2/conferences/{conference}/release_token")
    Completable releaseToken(@Header("token") String token, @Path("conference") String conference);

    /**
     * Starts this participant's media call with the local offer; the answer SDP comes back.
     */
    @Headers("Accept: application/json")
    @POST("api/client/v2/conferences/{conference}/participants/{participant}/calls")
    Single<PexipResponse<PexipWebRTCCalls>> calls(@Header("token") String token,
                                                  @Path("conference") String conference,
                                                  @Path("participant") String participantUuid,
                                                  @Body PexipWebRTCCallsRequest request);

    /**
     * Acknowledges the call, after which the node starts sending media.
     */
    @Headers("Accept: application/json")
    @POST("api/client/v2/conferences/{conference}/participants/{participant}/calls/{call}/ack")
    Completable ack(@Header("token") String token, @Path("conference") String conference,
                    @Path("participant") String participantUuid, @Path("call") String callUuid);
}
