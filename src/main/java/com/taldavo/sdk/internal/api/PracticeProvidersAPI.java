/*
 * Declares the Retrofit calls for browsing practices and providers, searching future availability
 * and estimating visit cost. Every method sends an Authorization header and takes its endpoint
 * through @Url, so which practice or provider is meant comes from that URL whenever no id query is
 * given. The searches share query names such as memberId, practiceId, searchTerm, languageSpoken
 * and the appointmentDate, currentTime and timeZone trio. String or Integer queries left null are
 * dropped from the URL, while primitive ones are always sent.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.wrapper.AvailabilityWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AvailableProvidersWrapper;
import com.taldavo.sdk.internal.entity.wrapper.EstimatedVisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticeSearchResultsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticeSpecialtiesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticeWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticesCategoriesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderInfosWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderWrapper;

import java.util.Set;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PracticeProvidersAPI {

    /**
     * A null practiceSourceId or languageSpoken is omitted, so a call with only memberId set sends
     * memberId alone.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PracticeSearchResultsWrapper> findPractices(@Header("Authorization") String authorization, @Url String url, @Query("memberId") String memberId,
                                                     @Query("practiceSourceId") String practiceSourceId,
                                                     @Query("languageSpoken") String languageSpoken);

    /**
     * No query parameters: the result depends only on the URL and the token.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PracticesWrapper> getPractices(@Header("Authorization") String authorization, @Url String url);

    /**
     * Single practice and, below, single provider: neither takes an id argument, so the target
     * must already be in the URL path.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PracticeWrapper> getPractice(@Header("Authorization") String authorization, @Url String url);

    @GET
    @Headers("Accept: application/json")
    Call<ProviderWrapper> getProvider(@Header("Authorization") String authorization, @Url String url);

    /**
     * The specialty argument is sent as searchTerm and language as languageSpoken; maxResults and
     * limitInDays are Integer, so null drops them, e.g. maxResults 5 with limitInDays null adds
     * maxResults=5 and no limitInDays.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AvailableProvidersWrapper> getFutureAvailableProviders(@Header("Authorization") String authorization, @Url String url,
                                                                @Query("memberId") String memberId,
                                                                @Query("practiceId") String practiceId,
                                                                @Query("searchTerm") String specialty,
                                                                @Query("languageSpoken") String language,
                                                                @Query("appointmentDate") String appointmentDate,
                                                                @Query("currentTime") String currentTime,
                                                                @Query("timeZone") String timeZone,
                                                                @Query("maxResults") Integer maxResults,
                                                                @Query("limitInDays") Integer limitInDays);

    /**
     * Takes exactly the same query names as getFutureAvailableProviders, so both build identical
     * query strings from identical arguments, but the response is parsed as an
     * AvailabilityWrapper.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AvailabilityWrapper> getFutureAvailableDates(@Header("Authorization") String authorization, @Url String url, @Query("memberId") String memberId,
                                                      @Query("practiceId") String practiceId,
                                                      @Query("searchTerm") String specialty,
                                                      @Query("languageSpoken") String language,
                                                      @Query("appointmentDate") String appointmentDate,
                                                      @Query("currentTime") String currentTime,
                                                      @Query("timeZone") String timeZone,
                                                      @Query("maxResults") Integer maxResults,
                                                      @Query("limitInDays") Integer limitInDays);

    /**
     * Like getPractices, no query parameters; only the URL differs.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PracticesCategoriesWrapper> getPracticesWithCategories(@Header("Authorization") String authorization, @Url String url);

    /**
     * Only memberId is appended; everything else that picks the estimate comes from the URL.
     */
    @GET
    @Headers("Accept: application/json")
    Call<EstimatedVisitCostWrapper> getEstimatedVisitCost(@Header("Authorization") String authorization, @Url String url,
                                                          @Query("memberId") String memberId);

    /**
     * memberId and searchTerm are both Strings, so either can be left null and dropped from the
     * request.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PracticeSpecialtiesWrapper> getFirstAvailableConfigurations(@Header("Authorization") String authorization,
                                                                     @Url String url,
                                                                     @Query("memberId") String memberId,
                                                                     @Query("searchTerm") String searchTerm);

    /**
     * practiceSpecialtyId goes out as onDemandSpecialtyId and memberState as state; the two Sets
     * repeat their name once per element, e.g. sourceIds {a, b} becomes sourceIds=a&sourceIds=b in
     * the set's iteration order, while an empty or null set adds nothing. pageSize is an int, so
     * maxResults is always present.
     */
    @GET
    @Headers("Accept: application/json")
    Call<ProviderInfosWrapper> findProviders(@Header("Authorization") String authorization,
                                             @Url String url,
                                             @Query("memberId") String memberId,
                                             @Query("practiceId") String practiceId,
                                             @Query("onDemandSpecialtyId") String practiceSpecialtyId,
                                             @Query("searchTerm") String searchTerm,
                                             @Query("sourceIds") Set<String> sourceIds,
                                             @Query("providerTypes") Set<String> providerType,
                                             @Query("state") String memberState,
                                             @Query("languageSpoken") String languageSpoken,
                                             @Query("maxResults") int pageSize);

    /**
     * Only memberId and maxResults are added; the practice comes from the URL, and pageSize as an
     * int is always sent.
     */
    @GET
    @Headers("Accept: application/json")
    Call<ProviderInfosWrapper> findProvidersInPractice(@Header("Authorization") String authorization,
                                                       @Url String url,
                                                       @Query("memberId") String memberId,
                                                       @Query("maxResults") int pageSize);

    /**
     * No memberId here, unlike the other availability searches; limitInDays may be null and is
     * then omitted, while the three date and time strings are sent exactly as given.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AvailabilityWrapper> getProviderAvailability(@Header("Authorization") String authorization, @Url String url,
                                                      @Query("appointmentDate") String appointmentDate,
                                                      @Query("currentTime") String currentTime,
                                                      @Query("timeZone") String timeZone,
                                                      @Query("limitInDays") Integer limitInDays);

}
