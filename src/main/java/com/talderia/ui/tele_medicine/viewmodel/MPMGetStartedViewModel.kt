/*
 * Fetches the dependents of the current telemedicine consumer through the SDK's consumer manager
 * and publishes the outcome as a NetworkResult list on dependentList. fetchDependentList launches
 * in viewModelScope and posts a loading state. It then calls getDependents with
 * TelemedicineConstant.CONSUMER, or posts an error with an empty message when that is null. The
 * validated callback maps a response, a validation failure and a thrown failure onto Success or
 * Error on the same backing field.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.api.NetworkResult.Error
import com.talderia.api.NetworkResult.Success
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMGetStartedViewModel @Inject constructor(private val awsdk: AWSDK) :
    BaseMPMFragmentViewModel(), IMPMGetStartedViewModel {
    /**
     * The name _response and the dependentList getter both come from IMPMGetStartedViewModel, and
     * the getter exposes the holder read-only.
     */
    override val _response = MutableLiveData<NetworkResult<List<Consumer>>>()
    override val dependentList: LiveData<NetworkResult<List<Consumer>>>
        get() = _response

    override fun fetchDependentList() {
        viewModelScope.launch {
            _response.postLoadingState()
            TelemedicineConstant.CONSUMER?.let {
                awsdk.consumerManager.getDependents(it,
                    object : SDKValidatedCallback<List<Consumer>, SDKError> {
                        override fun onFailure(throwable: Throwable) {
                            _response.postValue(Error(throwable.toString()))
                        }

                        // The field-error map becomes one message through Map.toString, so a
                        // single entry reads like {key=value}.
                        override fun onValidationFailure(errors: MutableMap<String, String>) {
                            _response.postValue(Error(errors.toString()))
                        }

                        // An empty list is non-null and so posts Success. Only a null list yields
                        // Error, and its message is "null" when error is null too.
                        override fun onResponse(dependents: List<Consumer>?, error: SDKError?) {
                            if (dependents != null) {
                                _response.postValue(Success(dependents))
                            } else {
                                _response.postValue(Error(error.toString()))
                            }
                        }

                    })
            } ?: _response.postErrorState("")


        }
    }

}
