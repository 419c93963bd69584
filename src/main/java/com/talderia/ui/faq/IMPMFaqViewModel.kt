/*
 * Defines the FAQ view model contract. It exposes LiveData holders for search results, categories,
 * topics, subtopics, suggestions and the feedback post result, along with input state such as the
 * query and selected topic text. Every request method returns Unit, so callers must observe the
 * holders to see results.
 */
package com.talderia.ui.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.Attribute
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqSearch
import com.talderia.model.faq.FaqSuggestion

interface IMPMFaqViewModel : IBaseMPMFragmentViewModel {

  /**
   * Both the underscore field and its plain counterpart are typed MutableLiveData, so observers
   * can also write to them.
   */
  val _faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>

  val faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>

  val _responseCategory: MutableLiveData<NetworkResult<List<FaqCategory>>>

  val responseCategory: MutableLiveData<NetworkResult<List<FaqCategory>>>

  val _responsePost: MutableLiveData<NetworkResult<Any>>

  /**
   * Only this result is exposed as read-only LiveData.
   */
  val responsePost: LiveData<NetworkResult<Any>>

  val _responseTopics: MutableLiveData<NetworkResult<List<Attribute>>>

  val responseTopics: MutableLiveData<NetworkResult<List<Attribute>>>

  val _responseSubTopics: MutableLiveData<NetworkResult<List<Attribute>>>

  val responseSubTopics: MutableLiveData<NetworkResult<List<Attribute>>>

  /**
   * Holds query text and flags as LiveData, so the UI can observe them as well as set them.
   */
  val query: MutableLiveData<String>

  val keywordSearch: MutableLiveData<Boolean>

  val txtTopic: MutableLiveData<String>

  val txtSubTopic: MutableLiveData<String>

  /**
   * The field is a var, so the holder can be swapped; observers attached to the old instance would
   * then miss later values.
   */
  var suggList: MutableLiveData<NetworkResult<List<FaqSuggestion>>>

  val topicSearch: MutableLiveData<Boolean>

  fun getCategory(category: String)

  fun getFaqSuggestions(value: String, topic: String)

  fun getFaqSearch(value: String, sfId: String, topic: String, sub: String)

  fun getFaqSearchIds(topic: String, sub: String)

  fun getFaqSubTopics(categoryId: String, topicId: String)

  /**
   * Results are not returned here and must be read from an exposed holder.
   */
  fun postFeedBackDetails(subjectId: String, request: EmailFeedbackRequest)
}
