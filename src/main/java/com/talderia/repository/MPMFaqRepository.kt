/*
 * Implements the FAQ repository by forwarding each call to the injected IMPMFaqService and adding
 * fixed literal arguments that the caller never supplies. Most lookups send the same three
 * constants "hnjh", "NextGen" and "Mobile-App" right after the token. The id search sends only
 * "Mobile-App". No state is kept between calls, and each method returns the service's Retrofit
 * Response unchanged, so checking the status and handling errors fall to the caller.
 */
package com.talderia.repository

import com.talderia.api.IMPMFaqService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqNids
import com.talderia.model.faq.FaqSuggestion
import com.talderia.model.faq.FaqTopics
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The class holds only the service reference and adds no caching or retry, so every call goes
 * through api to the network.
 */
class MPMFaqRepository (private val api : IMPMFaqService) :
    BaseMPMRespository(), IMPMFaqRepository{
    override suspend fun faqSearchWithId(
        token: String, id: String
    ): Response<ResponseBody> {
        // Only the channel constant is added here, and the id passes through exactly as given.
        return api.faqSearchWithId(
            token,
            id,
            "Mobile-App"
        )

    }


    override suspend fun getCategory(
        token: String, locale: String, categoryTypeId: String
    ): Response<List<FaqCategory>> {
        // The service receives locale before categoryTypeId, in the same order as this method's
        // parameters.
        return api.getCategory(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            categoryTypeId
        )
    }

    override suspend fun getFaqNids(
        token: String, categoryTypeId: String, locale: String
    ): Response<List<FaqNids>> {
        // The parameter order is the reverse of getCategory's (categoryTypeId, then locale), and
        // it is passed on in that same order, so callers must follow each method's own order.
        return api.getFaqNids(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            categoryTypeId,
            locale
        )
    }

    override suspend fun getFaqSearch(
        token: String,
        locale: String,
        searchString: String,
        applyStemming: String,
        from: String,
        limit: String
    ): Response<ResponseBody> {
        // from, limit and applyStemming are strings that pass through unparsed and unchecked here,
        // so any paging bounds or allowed values are enforced only by the service.
        return api.getFaqSearch(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            searchString,
            applyStemming,
            from,
            limit
        )
    }

    override suspend fun getFaqSearchIds(
        token: String,
        locale: String,
        searchString: String,
        applyStemming: String
    ): Response<ResponseBody> {
        // This is the same query as getFaqSearch without from and limit, so no paging window is
        // sent.
        return api.getFaqSearchIds(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            searchString,
            applyStemming
        )
    }

    override suspend fun getFaqSubTopics(
        token: String, locale: String, categoryTypeId: String, topicId: String
    ): Response<FaqTopics> {
        return api.getFaqSubTopics(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            categoryTypeId,
            topicId
        )
    }

    override suspend fun getFaqSuggestion(
        token: String,
        locale: String,
        category: String,
        searchString: String
    ): Response<List<FaqSuggestion>> {
        return api.getFaqSuggestion(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            category,
            searchString
        )
    }

    override suspend fun getFaqTopics(
        token: String, locale: String, categoryTypeId: String
    ): Response<FaqTopics> {
        return api.getFaqTopics(
            token,
            "hnjh",
            "NextGen",
            "Mobile-App",
            locale,
            categoryTypeId
        )
    }

    override suspend fun postEmailFeedback(
        token: String,
        request: EmailFeedbackRequest
    ): Response<Void> {
        // The token fills the featureName slot and the request becomes the body. The Void response
        // carries only the status and headers for the caller to check.
        return api.postFeedbackdata(
            featureName = token,
            emailFeedbackRequest = request
        )
    }

}
