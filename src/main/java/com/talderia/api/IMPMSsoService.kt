/*
 * Obtains single sign-on reference numbers. Each call posts a request body to a dropoff endpoint
 * and gets back a ReferenceNoModel, so the variants differ only in body type and in whether a
 * Content-Type header is sent. All ten calls carry the same ping.uname, ping.pwd and
 * ping.instanceId headers alongside X-Client-FeatureName. Nine use a fixed path beginning with a
 * slash, which Retrofit resolves against the host root, discarding any path part of the base URL.
 * The last takes its endpoint from the caller.
 */
package com.talderia.api

import com.talderia.ui.sso.ReferenceNoModel
import com.talderia.ui.sso.SsoAmwellRequest
import com.talderia.ui.sso.SsoDrupalRequest
import com.talderia.ui.sso.SsoP1Request
import com.talderia.ui.sso.SsoRequest
import com.talderia.ui.sso.SsoRequestForPrescription
import com.talderia.ui.sso.SsoRequestForPrimeAndRx
import com.talderia.ui.sso.SsoRequestForPrimeAndRxWithStartID
import com.talderia.ui.sso.SsoSapphireRequest
import com.talderia.ui.sso.SsoVisionRequest
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IMPMSsoService {

    /**
     * An explicit Content-Type header replaces the converter's media type for the body. A
     * malformed value makes Retrofit throw IllegalArgumentException while building the request.
     * The next three calls follow the same pattern.
     */
    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getAmwellSsoRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Header("Content-Type") contentType: String,
        @Body request: SsoAmwellRequest
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getDrupalSsoRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Header("Content-Type") contentType: String,
        @Body request: SsoDrupalRequest
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSapphireSsoRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Header("Content-Type") contentType: String,
        @Body request: SsoSapphireRequest
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoPrescriptionRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Header("Content-Type") contentType: String,
        @Body request: SsoRequestForPrescription
    ) : Response<ReferenceNoModel>

    /**
     * This call and the four after it send no Content-Type header, so the body keeps the
     * converter's default media type.
     */
    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: SsoRequest
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoVisionRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: SsoVisionRequest
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoRefIdForPrimeAndRx(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: SsoRequestForPrimeAndRx
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoRefIdForPrimeAndRxWithStateId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: SsoRequestForPrimeAndRxWithStartID
    ) : Response<ReferenceNoModel>

    @POST("/Fed4Sp/ext/ref/dropoff")
    suspend fun getSsoP1RefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: SsoP1Request
    ) : Response<ReferenceNoModel>

    /**
     * The endpoint text is substituted unencoded into the template, so slashes pass through as
     * path separators, and a value beginning with a slash resolves against the host root. The body
     * is a flat string map serialized by the converter, letting each caller choose its own fields.
     */
    @POST("{dynamicEndPointUrl}")
    suspend fun getDynamicContentSsoRefId(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "dynamicEndPointUrl", encoded = true) dynamicEndPointUrl: String,
        @Header("ping.uname") uName: String,
        @Header("ping.pwd") pwd: String,
        @Header("ping.instanceId") instanceId: String,
        @Body request: @JvmSuppressWildcards HashMap<String, String>
    ) : Response<ReferenceNoModel>
}
