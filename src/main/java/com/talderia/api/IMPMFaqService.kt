/*
 * Declares the Retrofit calls for the help center: categories, topics and subtopics, autocomplete
 * suggestions, the faqs/mfq list, searches and feedback. Every lookup except faqSearchWithId sends
 * the same five filter query parameters: lob, audience, app_context, group and market_segment.
 * Typed calls return parsed models, while the three search calls return the raw body for the
 * caller to parse. Each call returns a Retrofit Response, so a failing status arrives as a
 * response instead of an exception.
 */
package com.talderia.api

import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqNids
import com.talderia.model.faq.FaqSuggestion
import com.talderia.model.faq.FaqTopics
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IMPMFaqService {

    /**
     * Differs from getFaqTopics by its topic path and the extra category query parameter, and both
     * return FaqTopics.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/reference/topic")
    suspend fun getFaqSubTopics(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("category") category: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<FaqTopics>


    @GET("mp/outbound/help-center/helpcenter/api/v1/reference/category")
    suspend fun getFaqTopics(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<FaqTopics>

    /**
     * Takes the same filters as getFaqTopics, but the body is parsed as a list of FaqCategory.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/categories")
    suspend fun getCategory(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("group") group: String,
        @Query("market_segment") market_segment: String
    ): Response<List<FaqCategory>>

    /**
     * q carries the typed text, and Retrofit URL-encodes query values, so spaces and symbols in it
     * are escaped before sending.
     */
    @GET("mp/outbound/help-center/helpcenter/autocomplete-list")
    suspend fun getFaqSuggestion(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("q") q: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<List<FaqSuggestion>>


    /**
     * Returns a list parsed as FaqNids from the faqs/mfq path, using only the five shared filters.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/faqs/mfq")
    suspend fun getFaqNids(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<List<FaqNids>>


    /**
     * The parameters are non-null Strings, so all eight query values are always sent. An empty
     * string still appears as an empty parameter rather than being left out.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/search")
    suspend fun getFaqSearch(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("category") category: String,
        @Query("topic") topic: String,
        @Query("search") search: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<ResponseBody>


    /**
     * Shares its path with faqSearchWithId. This variant adds the five filters, while that one
     * sends only id and app_context.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/faqs/search")
    suspend fun getFaqSearchIds(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("lob") lob: String,
        @Query("audience") audience: String,
        @Query("app_context") app_context: String,
        @Query("id") id: String,
        @Query("group") group: String
        , @Query("market_segment") market_segment: String
    ): Response<ResponseBody>

    /**
     * With only id and app_context set, no lob, audience, group or market_segment reach the server
     * for this search.
     */
    @GET("mp/outbound/help-center/helpcenter/api/v1/faqs/search")
    suspend fun faqSearchWithId(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("id") id: String,
        @Query("app_context") app_context: String
    ): Response<ResponseBody>


    /**
     * The relative path feedback is also used by IMPMFeedbackService.postFeedbackData, but this
     * call sends an EmailFeedbackRequest body. Response<Void> means no body is read, so only the
     * status code reports the outcome.
     */
    @POST("feedback")
    suspend fun postFeedbackdata(
        @Header("X-Client-FeatureName") featureName: String,
        @Body emailFeedbackRequest: EmailFeedbackRequest
    ): Response<Void>

}
