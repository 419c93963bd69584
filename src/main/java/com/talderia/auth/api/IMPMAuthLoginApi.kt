/*
 * Declares the Retrofit endpoints for sign-in: starting OAuth authorization, submitting steps to a
 * flow named by id, exchanging and refreshing tokens, generating and checking OTPs on two
 * services, locking an account, member-liaison lookup and login, and sign-out. Every method is a
 * suspend call that returns a Response wrapper, so non-2xx answers come back as values the caller
 * checks with isSuccessful, not as exceptions. Calls typed ResponseBody leave parsing to the
 * caller, and the rest are decoded by the converter installed where the interface is built. Each
 * request carries the X-Client-FeatureName header.
 */
package com.talderia.auth.api

import com.talderia.auth.entities.serializable.AuthTokenResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiValidateOtpInput
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateRequest
import com.talderia.auth.entities.serializable.MPMLiaisonLoginVerifyMemberRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchResponse
import com.talderia.auth.entities.serializable.MPMOAuthInitResponse
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths that begin with a slash resolve against the host of the base URL and drop any path it has.
 * The {…} templates with encoded = true take a caller-supplied path whose slashes and percent
 * escapes are kept as given.
 */
interface IMPMAuthLoginApi {

    /**
     * The id is put into the path unescaped, the action query tells the server what to do with the
     * step, and the caller supplies the XSRF header value on each submission.
     */
    @POST("/Fed4Sp/pf-ws/authn/flows/{id}")
    suspend fun mpmOAuthSubmit(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "id", encoded = true) id: String,
        @Query("action") action: String,
        @Header("X-XSRF-Header") xsrfHeader: String,
        @Body request: MPMAuthLoginISAMApiRequest
    ): Response<MPMOAuthSubmitResponse>

    /**
     * Uses the same endpoint, query and headers as mpmOAuthSubmit; only the body type differs,
     * here an MPMOAuthSubmitRequest.
     */
    @POST("/Fed4Sp/pf-ws/authn/flows/{id}")
    suspend fun mpmOAuthSubmitContinue(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "id", encoded = true) id: String,
        @Query("action") action: String,
        @Header("X-XSRF-Header") xsrfHeader: String,
        @Body input: MPMOAuthSubmitRequest
    ): Response<MPMOAuthSubmitResponse>

    /**
     * Form-encoded exchange at the token endpoint: the code is sent in the body with the client
     * credentials, grant type and scope.
     */
    @FormUrlEncoded
    @POST("/Fed4Sp/as/token.oauth2")
    suspend fun mpmOAuthGetToken(
        @Header("X-Client-FeatureName") featureName: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Response<AuthTokenResponse>

    /**
     * Sends every parameter as a query string; featureNameQuery carries a feature name as a query
     * value separate from the header.
     */
    @GET("/Fed4Sp/as/authorization.oauth2")
    suspend fun mpmOAuthInit(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("client_id") clientId: String,
        @Query("grant_type") grantType: String,
        @Query("scope") scope: String,
        @Query("response_mode") responseMode: String,
        @Query("response_type") responseType: String,
        @Query("featureClient") featureClient: String,
        @Query("featureName") featureNameQuery: String,
        @Query("featureVersion") featureVersion: String,
        @Query("featureInstanceId") featureInstanceId: String
    ): Response<MPMOAuthInitResponse>

    /**
     * The PolicyId is fixed in the query string, so the only argument is the feature header.
     */
    @GET("/mga/sps/apiauthsvc?PolicyId=urn:ibm:security:authentication:asf:hznEmailOtp")
    suspend fun mpmISAMApiOTPGenerateEmail(
        @Header("X-Client-FeatureName") featureName: String
    ): Response<ResponseBody>

    /**
     * Same as the email call except for the PolicyId in the query.
     */
    @GET("/mga/sps/apiauthsvc?PolicyId=urn:ibm:security:authentication:asf:hznSmsOtp")
    suspend fun mpmISAMApiOTPGeneratePhone(
        @Header("X-Client-FeatureName") featureName: String
    ): Response<ResponseBody>

    /**
     * Uses a PUT to the same service without a PolicyId; the StateId query names the state that
     * the input in the body applies to.
     */
    @PUT("/mga/sps/apiauthsvc")
    suspend fun mpmISAMApiOTPValidate(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("StateId") stateId: String,
        @Body input: MPMAuthLoginISAMApiValidateOtpInput
    ): Response<ResponseBody>

    /**
     * The caller supplies the whole path. refreshToken is nullable and defaults to false: Retrofit
     * omits a header whose value is null, and otherwise sends its text, "true" or "false".
     */
    @GET("{memberVerifyDetailsPath}")
    suspend fun mpmWAMApiMemberVerifyDetails(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "memberVerifyDetailsPath", encoded = true) memberVerifyDetailsPath: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-UserType") userType: String,
        @Header("X-HZN-FormName") formName: String,
        @Header("X-HZN-RefreshToken") refreshToken: Boolean? = false
    ): Response<ResponseBody>

    /**
     * The path is caller-supplied, as in the verify-details call; x-hzn-wp is sent in lower case
     * as written.
     */
    @POST("{memberverifyotpgenerate}")
    suspend fun mpmWAMOTPGenerate(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "memberverifyotpgenerate", encoded = true) memberVerifyOtpGenerate: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-UserType") userType: String,
        @Header("X-HZN-FormName") formName: String,
        @Header("x-hzn-wp") wp: String,
        @Body request: MPMAuthLoginWAMApiOTPGenerateRequest
    ): Response<ResponseBody>

    /**
     * Adds the X-HZN-OPTIN header, sent as "true" or "false", to the headers of the generate call.
     */
    @POST("{memberverifyotpvalidate}")
    suspend fun mpmWAMOTPValidate(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "memberverifyotpvalidate", encoded = true) memberVerifyOtpValidate: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-UserType") userType: String,
        @Header("X-HZN-FormName") formName: String,
        @Header("X-HZN-OPTIN") optIn: Boolean,
        @Header("x-hzn-wp") wp: String,
        @Body request: MPMAuthLoginWAMApiOTPValidateRequest
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun mpmRefreshToken(
        @Header("X-Client-FeatureName") featureName: String,
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Response<AuthTokenResponse>

    /**
     * portalType is encoded = true, so its value goes into the query unescaped and reserved
     * characters reach the server as written.
     */
    @GET("{accountLockEndPointUrl}")
    suspend fun mpmLockAccount(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "accountLockEndPointUrl", encoded = true) accountLockEndPointUrl: String,
        @Query(value = "portalType", encoded = true) portalType: String
    ): Response<ResponseBody>

    /**
     * Member-liaison search. No matching member answers 404.
     */
    @POST("/service-wamauth/memberLiaison/members/search")
    suspend fun mpmLiaisonMemberSearch(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: MPMLiaisonMemberSearchRequest
    ): Response<MPMLiaisonMemberSearchResponse>

    /**
     * Whether the signed-in liaison may act for the member; the body is a JSON boolean.
     */
    @POST("/service-wamauth/memberLiaison/members/verify")
    suspend fun mpmLiaisonLoginVerifyMember(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: MPMLiaisonLoginVerifyMemberRequest
    ): Response<Boolean>

    /**
     * Tokens for the selected member, issued to the signed-in liaison's session.
     */
    @FormUrlEncoded
    @POST("/service-wamauth/memberLiaison/login")
    suspend fun mpmLoginByMemberLiaison(
        @Header("X-Client-FeatureName") featureName: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("user_id") userId: String
    ): Response<AuthTokenResponse>

    @POST("/pkmslogout")
    suspend fun mpmUserSignOut(
        @Header("X-Client-FeatureName") featureName: String
    ): Response<ResponseBody>
}
