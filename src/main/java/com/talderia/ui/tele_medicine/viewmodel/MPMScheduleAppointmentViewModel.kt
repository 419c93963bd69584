/*
 * Drives an appointment-booking screen through the injected AWSDK: it loads the current consumer's
 * dependents, finds providers available on a date, and schedules an appointment. Each operation
 * starts in viewModelScope, calls an SDK manager with a callback, and that callback posts a
 * NetworkResult into a private MutableLiveData that is exposed read-only through a LiveData
 * property. The consumer, practice and authentication values are read from TelemedicineConstant
 * each time a call runs. Results arrive asynchronously, so the UI must observe the LiveData
 * properties rather than read them right after a call.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.AvailableProviders
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MPMScheduleAppointmentViewModel @Inject constructor(private val awsdk: AWSDK) :
    BaseMPMFragmentViewModel(), IMPMScheduleAppointmentViewModel {
    /**
     * Passed unchanged to the SDK as the visit being reconnected from; it must be assigned before
     * scheduleAppointment runs to be included, and null sends none.
     */
    var reconnectedFromVisit: Visit? = null
    /**
     * Holds the booking result: Success always carries the fixed text "SUCCESS", while Error
     * carries the SDK's message or validation map.
     */
    override val _responseScheduleAppointment: MutableLiveData<NetworkResult<String>> =
        MutableLiveData()
    override val responseScheduleAppointment: LiveData<NetworkResult<String>>
        get() = _responseScheduleAppointment

    /**
     * Backing holder for the dependents result, read by observers through dependentList.
     */
    override val _response: MutableLiveData<NetworkResult<List<Consumer>>> =
        MutableLiveData()
    override val dependentList: LiveData<NetworkResult<List<Consumer>>>
        get() = _response

    override fun getDependentList() {
        viewModelScope.launch {
            // Loading is posted before the consumer check, so observers see loading followed by
            // either a result or an error.
            _response.postLoadingState()
            val consumer: Consumer? = TelemedicineConstant.CONSUMER
            if (consumer != null) {
                awsdk.consumerManager.getDependents(
                    consumer,
                    object : SDKValidatedCallback<MutableList<Consumer>, SDKError> {
                        override fun onResponse(
                            consumers: MutableList<Consumer>?,
                            error: SDKError?
                        ) {
                            // A null list becomes an Error built from the SDK error's string; an
                            // empty list still counts as Success.
                            consumers?.let {
                                _response.postValue(NetworkResult.Success(consumers))
                            } ?: run { _response.postValue(NetworkResult.Error(error.toString())) }
                        }

                        override fun onFailure(e: Throwable) {
                            _response.postValue(NetworkResult.Error(e.toString()))

                        }

                        override fun onValidationFailure(validationErrors: MutableMap<String, String>) {
                            _response.postValue(NetworkResult.Error(validationErrors.toString()))
                        }

                    })
            } else {
                // With no current consumer, the SDK is not called and an error with an empty
                // message is posted.
                _response.postErrorState("")
            }

        }
    }

    /**
     * Backing holder for the available-provider search result, exposed as availableProviderSlot.
     */
    override val _availableProviderSlot: MutableLiveData<NetworkResult<AvailableProviders>> =
        MutableLiveData()
    override val availableProviderSlot: LiveData<NetworkResult<AvailableProviders>>
        get() = _availableProviderSlot

    override fun getProviderFutureAvailableList(date: Date?) {
        viewModelScope.launch {
            val consumer: Consumer? = TelemedicineConstant.CONSUMER
            if (consumer != null) {
                // Unlike getDependentList, loading is posted only once a consumer is present.
                _availableProviderSlot.postLoadingState()
                // TelemedicineConstant.PRACTICE is asserted non-null, so a missing practice throws
                // here instead of posting an error.
                awsdk.practiceProvidersManager.findFutureAvailableProviders(
                    consumer,
                    TelemedicineConstant.PRACTICE!!,
                    "",
                    null,
                    date,
                    null,
                    1,
                    object : SDKCallback<AvailableProviders, SDKError> {
                        override fun onResponse(
                            availableProvidersPair: AvailableProviders?,
                            error: SDKError?
                        ) {

                            // Any non-null result is treated as Success; null becomes an Error
                            // with an empty message.
                            if (availableProvidersPair != null) {
                                _availableProviderSlot.postValue(NetworkResult.Success(availableProvidersPair))
                            } else {
                                _availableProviderSlot.value = NetworkResult.Error("")
                            }
                        }

                        // Failures carry no throwable detail; observers only get an empty error
                        // message.
                        override fun onFailure(throwable: Throwable) {
                            _availableProviderSlot.value = NetworkResult.Error("")
                        }
                    })
            } else {
                _availableProviderSlot.value = NetworkResult.Error("")

            }
        }
    }

    /**
     * Requires a non-null date, which is asserted with !! when passed to the SDK.
     */
    override fun scheduleAppointment(
        selectedConsumer: Consumer,
        docDetail: ProviderInfo,
        date: Date?,
        phoneNumber: String
    ) {
        viewModelScope.launch {
            // Without authentication nothing is called or posted, so observers of
            // responseScheduleAppointment get no update and no loading state.
            if (TelemedicineConstant.AUTHENTICATION != null) {
                // Both reminder arguments use awsdk.reminderOptions[1], so that list must hold at
                // least two entries.
                awsdk.consumerAppointmentManager.scheduleAppointment(
                    selectedConsumer,
                    docDetail,
                    date!!,
                    phoneNumber,
                    awsdk.reminderOptions[1],
                    awsdk.reminderOptions[1],
                    reconnectedFromVisit,
                    object : SDKValidatedCallback<Void?, SDKError> {
                        override fun onResponse(v: Void?, error: SDKError?) {
                            // Success depends only on the error being null, because the response
                            // value itself is Void.
                            if (error == null) {
                                _responseScheduleAppointment.postValue(NetworkResult.Success("SUCCESS"))
                            } else {
                                _responseScheduleAppointment.postValue(NetworkResult.Error(error.message))
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            _responseScheduleAppointment.postValue(NetworkResult.Error(e.message))
                        }

                        // The validation map's toString output becomes the error message shown to
                        // observers.
                        override fun onValidationFailure(validationErrors: Map<String, String>) {
                            _responseScheduleAppointment.postValue(NetworkResult.Error(validationErrors.toString()))
                        }
                    })
            }
        }
    }
}
