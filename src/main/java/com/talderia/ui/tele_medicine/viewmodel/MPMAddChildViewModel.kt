/*
 * Enrolls a dependent through the SDK's consumer manager and reports the result on a single
 * LiveData. registerChild runs in viewModelScope, posts a loading state to _response, then either
 * calls enrollDependent or posts an error when the enrollment is null. The callback maps a
 * returned Consumer to Success and every failure path to Error on _response, which the screen
 * observes as responseDependent.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.enrollment.DependentEnrollment
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMAddChildViewModel @Inject constructor(
    private val awsdk: AWSDK
) : BaseMPMFragmentViewModel(), IMPMAddChildViewModel {
    override val _response = MutableLiveData<NetworkResult<Consumer>>()

    override fun registerChild(enrollment: DependentEnrollment?) {
        viewModelScope.launch {
            postLoadingState(_response)
            // A null enrollment never reaches the SDK, so observers see the loading state followed
            // by the error branch below.
            if (enrollment != null) {
                awsdk.consumerManager.enrollDependent(
                    enrollment,
                    object : SDKValidatedCallback<Consumer, SDKError> {
                        override fun onResponse(consumer: Consumer?, e: SDKError?) {
                            if (consumer != null) {
                               _response.postValue(NetworkResult.Success(consumer))
                            } else {
                                // If both consumer and e are null, e.toString() yields the text
                                // "null" as the message.
                                _response.postValue(NetworkResult.Error(e.toString()))
                            }
                        }

                        override fun onFailure(t: Throwable) {
                            _response.postValue(NetworkResult.Error(t.toString()))
                        }

                        // Field validation errors arrive as a map, and its key=value toString
                        // becomes the error text.
                        override fun onValidationFailure(fieldErrors: MutableMap<String, String>) {
                            _response.postValue(NetworkResult.Error(fieldErrors.toString()))
                        }
                    })
            }else{
                postErrorState("",_response)
            }
        }
    }

    override val responseDependent: LiveData<NetworkResult<Consumer>>
        get() = _response

}
