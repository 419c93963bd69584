/*
 * The interface for a post-visit questionnaire view model. sendRatings and setFeedbackQuestions
 * each submit data and report a Boolean NetworkResult through writable LiveData. A separate Visit
 * result is exposed the same way.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion
import com.taldavo.sdk.entity.visit.Visit
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMOptionalQuestionnaireViewModel : IBaseMPMFragmentViewModel {

    /**
     * The interface sets no range for either rating. It only fixes both as plain Ints.
     */
    fun sendRatings(visitRating: Int, providerRating: Int)

    fun setFeedbackQuestions(feedback: ConsumerFeedbackQuestion)

    val _ratings: MutableLiveData<NetworkResult<Boolean>>

    val _setFeedbackQuestions: MutableLiveData<NetworkResult<Boolean>>

    val ratings: LiveData<NetworkResult<Boolean>>

    val isFeedbackSent: LiveData<NetworkResult<Boolean>>

    val _visit: MutableLiveData<NetworkResult<Visit>>

    val visit: LiveData<NetworkResult<Visit>>

}
