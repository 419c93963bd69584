package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.authentication.AuthenticationRequestImpl;
import com.taldavo.sdk.internal.entity.authentication.TwoFactorAuthenticationRequest;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AuthenticationAPI {

    /**
     * No Authorization header is sent here, unlike the two-factor calls. The body is written by
     * whichever converter the Retrofit instance registers. Only Accept is fixed, so a JSON
     * converter must be present to read AuthenticationWrapper.
     */
    @Headers("Accept: application/json")
    @POST
    Call<AuthenticationWrapper> authenticate(@Url String url, @Body AuthenticationRequestImpl authenticationRequest);

    /**
     * The mutual Authentication REST API passes the information from the MAA request to the SDK platform for authentication.
     * This API handles MAA registration, authentication, and password reset requests.
     *
     * @param url           full endpoint for this request
     * @param sdkApiKey     The API Key value provided to your organization
     * @param token         JSON Web Token (JWT) which has the authentication_token and expiration values.
     * @param deviceToken   The device token is used to identify the device to ensure the correct request is sent to the correct device.
     * @param deviceDisplay Display name for the device sending requests
     */
    @FormUrlEncoded
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> authenticateMutual(@Url String url,
                                                   @Field("sdkApiKey") String sdkApiKey,
                                                   @Field("externalAuthToken") String token,
                                                   @Field("deviceToken") String deviceToken,
                                                   @Field("deviceName") String deviceDisplay);


    /**
     * Updates the destination that receives an email, a voice one-time password, and/or SMS two-factor authentication verification code.
     * This is the number or email used to approve the device or send voice a one-time password.
     *
     * @param authorization     "access token"
     * @param authUrl           full endpoint for this request
     * @param authenticationRequest request payload
     */
    @Headers("Accept: application/json")
    @POST
    Call<AuthenticationWrapper> setupTwoFactorAuthentication(@Header("Authorization") String authorization,
                                                             @Url String authUrl, @Body TwoFactorAuthenticationRequest authenticationRequest);


    /**
     * Sends a two-factor authentication verification code to the user when a user attempts to log in.
     * This code sends an SMS message, and optionally an email.
     *
     * @param authorization     "access token"
     * @param authUrl           full endpoint for this request
     * @param authenticationRequest request payload
     */
    @Headers("Accept: application/json")
    @POST
    Call<AuthenticationWrapper> sendTwoFactorAuthenticationCode(@Header("Authorization") String authorization,
                                                                @Url String authUrl, @Body TwoFactorAuthenticationRequest authenticationRequest);



    /**
     * Performs a final verification when validating a two-factor authentication code.
     *  This is only used when validate a code using a voice call or text message.
     *
     * @param authorization     "access token"
     * @param authUrl           full endpoint for this request
     * @param authenticationRequest request payload
     */
    @Headers("Accept: application/json")
    @PUT
    Call<AuthenticationWrapper> validateTwoFactorAuthenticationCode(@Header("Authorization") String authorization,
                                                                    @Url String authUrl, @Body TwoFactorAuthenticationRequest authenticationRequest);

}
