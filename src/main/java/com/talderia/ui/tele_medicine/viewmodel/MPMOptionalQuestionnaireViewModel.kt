/*
 * Sends post-visit ratings and a feedback answer through the SDK's visit manager for the visit
 * stored in TelemedicineConstant, and reports each outcome as a NetworkResult on a LiveData. Each
 * public LiveData is a read-only view of a mutable backing field. The SDK callbacks write through
 * postValue or postErrorState, so they can run on any thread. Both send methods read the shared
 * visit at call time. Feedback also needs the visit context to be set, while ratings do not.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MPMOptionalQuestionnaireViewModel @Inject constructor(
    private val awsdk: AWSDK
) : BaseMPMFragmentViewModel(),
    IMPMOptionalQuestionnaireViewModel {

    /**
     * Backing field for visit; nothing in this class writes to it.
     */
    override val _visit = MutableLiveData<NetworkResult<Visit>>()
    override val visit: LiveData<NetworkResult<Visit>> get() = _visit

    /**
     * Holds the outcome of setFeedbackQuestions and is exposed as isFeedbackSent.
     */
    override val _setFeedbackQuestions = MutableLiveData<NetworkResult<Boolean>>()
    override val isFeedbackSent: LiveData<NetworkResult<Boolean>> get() = _setFeedbackQuestions

    override val _ratings = MutableLiveData<NetworkResult<Boolean>>()
    override val ratings: LiveData<NetworkResult<Boolean>> get() = _ratings

    /**
     * If no visit is stored, the SDK is not called and no state is posted, so observers of ratings
     * see nothing at all. No loading state is posted before the call.
     */
    override fun sendRatings(ratingOne: Int, ratingTwo: Int) {
        TelemedicineConstant.VISIT?.let { nnVisit ->
            awsdk.visitManager.sendRatings(
                nnVisit,
                ratingOne,
                ratingTwo, object : SDKCallback<Void, SDKError> {
                    override fun onResponse(response: Void?, error: SDKError?) {
                        // An SDK error becomes an Error carrying error.toString(). Otherwise the
                        // Void response carries no data, so success is reported as Success(true).
                        if (error != null) {
                            postErrorState(error.toString(), _ratings)
                            return
                        }
                        _ratings.postValue(NetworkResult.Success(true))
                    }

                    override fun onFailure(error: Throwable) {
                        // The throwable is dropped and an Error with an empty message is posted.
                        postErrorState("", _ratings)
                    }
                })
        }
    }

    override fun setFeedbackQuestions(feedbackQuestion: ConsumerFeedbackQuestion) {
        // The coroutine only posts state and starts the SDK call; the result arrives later through
        // the callback, not in this coroutine.
        viewModelScope.launch {
            // The context is only checked for null and is never passed to the SDK; the visit is
            // read again from TelemedicineConstant below.
            val visitContext = TelemedicineConstant.VISIT_CONTEXT
            // Loading is posted before the context and visit checks; if either is null an error
            // state follows it.
            postLoadingState(_setFeedbackQuestions)
            if (visitContext == null || TelemedicineConstant.VISIT == null) {
                postErrorState("", _setFeedbackQuestions)
                return@launch
            }

            visitContext?.let {
                TelemedicineConstant.VISIT?.let { nnVisit ->
                    awsdk.visitManager.sendVisitFeedback(
                        nnVisit,
                        feedbackQuestion, object : SDKValidatedCallback<Void, SDKError> {
                            override fun onResponse(response: Void?, error: SDKError?) {
                                if (error != null) {
                                    postErrorState("", _setFeedbackQuestions)
                                    return
                                }
                                _setFeedbackQuestions.postValue(NetworkResult.Success(true))
                            }

                            // The map of validation errors is discarded; observers get only an
                            // Error with an empty message.
                            override fun onValidationFailure(errors: MutableMap<String, String>) {
                                postErrorState("", _setFeedbackQuestions)
                            }

                            override fun onFailure(error: Throwable) {
                                // Unlike the other failure paths, this one keeps the throwable's
                                // message, which may be null.
                                _setFeedbackQuestions.postValue(
                                    NetworkResult.Error(
                                        error.message
                                    )
                                )
                            }
                        })
                }
            }
        }
    }
}
