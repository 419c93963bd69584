/*
 * Declares the Retrofit calls for SDK setup and shared lookups: key validation, initialization,
 * legal notice and text, medications, pharmacies, log upload, platform types and raw attachments.
 * Only validateSdk has a fixed path and no Authorization header; every other method takes its
 * endpoint through @Url instead of a fixed path and sends the given Authorization value as a
 * header. Each method returns an unexecuted Call, so nothing goes out until execute or enqueue.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.logging.LogMessageEntity;
import com.taldavo.sdk.internal.entity.wrapper.InitializationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.LegalNoticeWrapper;
import com.taldavo.sdk.internal.entity.wrapper.LegalTextBodyWrapper;
import com.taldavo.sdk.internal.entity.wrapper.MedicationsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PharmaciesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PlatformTypesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SDKAuthenticationWrapper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ConfigurationAPI {

    /**
     * The key travels as the form field sdkApiKey in a URL-encoded body; the leading slash makes
     * the path resolve from the host root of the base URL, dropping any path the base URL has.
     */
    @FormUrlEncoded
    @POST("/restws/api/sdk/")
    @Headers("Accept: application/json")
    Call<SDKAuthenticationWrapper> validateSdk(@Field("sdkApiKey") String sdkKey);

    @GET
    @Headers("Accept: application/json")
    Call<InitializationWrapper> getInitialization(@Header("Authorization") String authorization, @Url String url);

    @GET
    @Headers("Accept: application/json")
    Call<LegalNoticeWrapper> getLegalNotice(@Header("Authorization") String authorization, @Url String url);

    @GET
    @Headers("Accept: application/json")
    Call<LegalTextBodyWrapper> getLegalTextBody(@Header("Authorization") String authorization, @Url String url);

    @GET
    @Headers("Accept: application/json")
    Call<MedicationsWrapper> getMedications(@Header("Authorization") String authorization, @Url String url,
                                            @Query("medication") String medName);

    /**
     * Coordinate overload: all four queries are primitives, so each is always sent, e.g.
     * excludeMailOrder=false still appears; Java picks this or the address overload by argument
     * types.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PharmaciesWrapper> getPharmacies(@Header("Authorization") String authorization, @Url String url,
                                          @Query("latitude") double latitude,
                                          @Query("longitude") double longitude,
                                          @Query("radius") int radius,
                                          @Query("excludeMailOrder") boolean excludeMailOrder);

    /**
     * Address overload: a null String query is left out of the URL, so passing only type and zip
     * sends just those two.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PharmaciesWrapper> getPharmacies(@Header("Authorization") String authorization, @Url String url,
                                          @Query("type") String searchType,
                                          @Query("city") String city,
                                          @Query("state") String state,
                                          @Query("zip") String zip);

    /**
     * Call<Void> drops any response body; success is read from the status code alone.
     */
    @Headers("Accept: application/json")
    @POST
    Call<Void> logMessage(@Header("Authorization") String authorization, @Url String url, @Body LogMessageEntity message);

    @GET
    @Headers("Accept: application/json")
    Call<PlatformTypesWrapper> getPlatformTypes(@Header("Authorization") String authorization, @Url String url);

    @GET
    Call<ResponseBody> getAttachment(@Header("Authorization") String authorization, @Url String url);

}
