/*
 * Defines the feedback view model contract: mutable holders for chat session id, category and
 * subcategory, plus a posting call whose NetworkResult is exposed as read-only and mutable
 * LiveData.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.FeedbackRequest

interface IMPMFeedbackViewModal : IBaseMPMFragmentViewModel {
    val chatSessionID: MutableLiveData<String>
    val mCategory: MutableLiveData<String>
    val mSubCategory: MutableLiveData<String>

    /**
     * Returns nothing, so callers learn the outcome by observing LiveData rather than from the
     * call.
     */
    fun postfeedbackdetails(
        partyId: String,
        feedbackRequest: FeedbackRequest
    )

    val responsegetpost: LiveData<NetworkResult<Any>>
    val _responsepost: MutableLiveData<NetworkResult<Any>>

}
