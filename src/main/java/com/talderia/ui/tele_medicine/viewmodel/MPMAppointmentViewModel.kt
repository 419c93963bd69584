/*
 * Exposes cancelling a telehealth appointment and fetching a provider's estimated visit cost as
 * LiveData streams of NetworkResult. Each request launches in viewModelScope and first posts a
 * loading state to its stream. It then checks the shared TelemedicineConstant.CONSUMER. If the
 * consumer is present, the work goes to an SDK manager whose callbacks post Success or Error; if
 * not, an error state is posted directly. A successful cost lookup also stores the estimate in the
 * shared TelemedicineConstant.COST field.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.visit.Appointment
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
class MPMAppointmentViewModel @Inject constructor(
    private val awsdk : AWSDK
): BaseMPMFragmentViewModel(), IMPMAppointmentViewModel {

    /**
     * Backing stream for cancellation results, read by observers through
     * responseCancelAppointment; on success its payload is the fixed text SUCCESS.
     */
    override val _response = MutableLiveData<NetworkResult<String>>()
    override val _costInfo = MutableLiveData<NetworkResult<EstimatedVisitCost>>()
    override val costInfo: LiveData<NetworkResult<EstimatedVisitCost>> get() = _costInfo
    override val responseCancelAppointment : LiveData<NetworkResult<String>> get() = _response

    /**
     * A null appointment or a missing consumer skips the SDK call and posts an error state, so the
     * stream moves past loading without any network request.
     */
    override fun cancelAppointment(appointment: Appointment?) {
        viewModelScope.launch {
            postLoadingState(_response)
            // Copied into a local so that the null check and the SDK call both use the same value,
            // which also lets the compiler smart-cast it to non-null.
            val consumer = TelemedicineConstant.CONSUMER
            if(appointment!=null && consumer != null)
                awsdk.consumerAppointmentManager.cancelAppointment(
                    consumer,
                    appointment,
                    object : SDKValidatedCallback<Void, SDKError> {
                        // The result type is Void, so success is judged only by a null SDKError; a
                        // non-null error is posted as Error holding its string form.
                        override fun onResponse(result: Void?, e: SDKError?) {
                            if (e == null) _response.postValue(NetworkResult.Success("SUCCESS"))
                            else _response.postValue(NetworkResult.Error("$e"))
                        }

                        override fun onFailure(e: Throwable) {
                            _response.postValue(NetworkResult.Error("$e"))
                        }

                        // Validation failures arrive as a map and are posted as that map's string
                        // form.
                        override fun onValidationFailure(errors: Map<String, String>) {
                            _response.postValue(NetworkResult.Error("$errors"))
                        }
                    })
            else {
                postErrorState("",null, _response)
            }
        }
    }

    /**
     * Unlike cancelAppointment, this reads the shared consumer field twice, with !! on the second
     * read, so the field must not be cleared between the check and the call.
     */
    override fun getProviderCost(provider: Provider) {
        viewModelScope.launch {
            postLoadingState(_costInfo)
            if (TelemedicineConstant.CONSUMER != null)
                awsdk.practiceProvidersManager.getEstimatedVisitCost(
                    TelemedicineConstant.CONSUMER!!,
                    provider,
                    object : SDKCallback<EstimatedVisitCost, SDKError> {
                        override fun onResponse(cost: EstimatedVisitCost?, e: SDKError?) {
                            // Success depends on a non-null cost, not on the error; a null cost
                            // together with a null error posts Error("null").
                            if (cost != null) {
                                _costInfo.postValue(NetworkResult.Success(cost))
                                // Keeps the latest estimate in shared state as well as in the
                                // stream.
                                TelemedicineConstant.COST = cost
                            } else _costInfo.postValue(NetworkResult.Error("$e"))
                        }

                        override fun onFailure(e: Throwable) {
                            _costInfo.postValue(NetworkResult.Error("$e"))
                        }
                    })
            else {
                postErrorState("",null, _costInfo)
            }
        }
    }
}
