/*
 * Defines a narrower view model contract with only the search and feedback-post members. Their
 * names and signatures match IMPMFaqViewModel.
 */
package com.talderia.ui.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.FaqSearch

interface IMPMFaqWithIdViewModel : IBaseMPMFragmentViewModel {

  val _faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>

  val faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>

  val _responsePost: MutableLiveData<NetworkResult<Any>>

  /**
   * The post result is exposed as read-only LiveData, unlike the search holders.
   */
  val responsePost: LiveData<NetworkResult<Any>>

  fun getFaqSearch(value: String, sfId: String, topic: String, sub: String)

  fun getFaqSearchIds(topic: String, sub: String)

  fun postFeedBackDetails(subjectId: String, request: EmailFeedbackRequest)
}
