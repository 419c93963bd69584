/*
 * Declares suspending FAQ calls for free-text search, suggestions, lookup by one id or by ids,
 * nids, topics and subtopics, categories, and email feedback. Most of them take brand and
 * language. The search and id lookups return a raw ResponseBody, while suggestions, nids, topics
 * and categories come back as typed models.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqNids
import com.talderia.model.faq.FaqSuggestion
import com.talderia.model.faq.FaqTopics
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMFaqRepository: IMPMRepository {
    /**
     * page and limit are passed as strings, not numbers.
     */
    suspend fun getFaqSearch(memberId: String, query: String, brand: String, language: String, page: String, limit: String):
            Response<ResponseBody>
    suspend fun getFaqSuggestion(memberId: String, query: String, brand: String, language: String): Response<List<FaqSuggestion>>

    suspend fun faqSearchWithId(memberId: String, id: String): Response<ResponseBody>

    suspend fun postEmailFeedback(
        memberId: String,
        emailFeedbackRequest: EmailFeedbackRequest
    ): Response<Void>

    suspend fun getFaqNids(memberId: String, brand: String, language: String): Response<List<FaqNids>>
    suspend fun getFaqTopics(memberId: String, brand: String, language: String): Response<FaqTopics>
    suspend fun getFaqSubTopics(memberId: String, topicId: String, brand: String, language: String):
            Response<FaqTopics>
    /**
     * ids is one string holding the requested ids, unlike faqSearchWithId, which takes a single
     * id.
     */
    suspend fun getFaqSearchIds(memberId: String, ids: String, brand: String,language: String): Response<ResponseBody>
    suspend fun getCategory(memberId: String, brand: String, language: String):
            Response<List<FaqCategory>>

}
