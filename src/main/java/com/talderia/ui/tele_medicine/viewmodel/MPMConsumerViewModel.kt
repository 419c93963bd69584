/*
 * Runs the telemedicine consumer flows through the injected SDK: finding the active visit, loading
 * the consumer, listing appointments, ending a visit and saving consumer edits. Each action calls
 * an SDK manager with a callback that turns the reply into a NetworkResult Success or Error on its
 * own MutableLiveData, which a getter exposes read-only. The actions share the
 * TelemedicineConstant globals. AUTHENTICATION, CONSUMER, VISIT and CONSUMER_UPDATE are inputs,
 * and VISIT and CONSUMER are also written back. So findAnyActiveVisit needs CONSUMER, and endVisit
 * acts on the VISIT that findAnyActiveVisit stores.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.SDKPasswordError
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant.AUTHENTICATION
import com.talderia.ui.tele_medicine.util.TelemedicineConstant.CONSUMER
import com.talderia.ui.tele_medicine.util.TelemedicineConstant.CONSUMER_UPDATE
import com.talderia.ui.tele_medicine.util.TelemedicineConstant.STATE
import com.talderia.ui.tele_medicine.util.TelemedicineConstant.VISIT
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this with the AWSDK. The interface declares both each underscored holder and its
 * LiveData getter, and every getter returns the holder object itself.
 */
@HiltViewModel
class MPMConsumerViewModel @Inject constructor(private val awsdk: AWSDK):
    BaseMPMFragmentViewModel(),IMPMConsumerViewModel {
    /**
     * These holders are written from SDK callbacks. Each one keeps only the latest Success, Error
     * or Loading, and a new call overwrites the previous result.
     */
    override val _endVisit = MutableLiveData<NetworkResult<Visit>>()
    override val _activeVisit = MutableLiveData<NetworkResult<Visit>>()
    override val _consumer = MutableLiveData<NetworkResult<Consumer>>()
    override val _scheduleAppointments = MutableLiveData<NetworkResult<List<Appointment>>>()
    override val _consumerUpdate = MutableLiveData<NetworkResult<Consumer>>()

    /**
     * Does nothing, not even posting Loading, when CONSUMER is null, so observers of activeVisit
     * get no value in that case.
     */
    override fun findAnyActiveVisit()
    {
        if(CONSUMER!=null) {
            postLoadingState(_activeVisit)
            // The non-null assertion rereads the shared global after the check above, and relies
            // on nothing clearing it in between.
            awsdk.visitManager.findActiveVisit(CONSUMER!!,
                object : SDKCallback<Visit?, SDKError?> {

                    override fun onFailure(error: Throwable) {
                        // The error posted here does not include the Throwable's message.
                        postErrorState("",null,_activeVisit)
                    }

                    override fun onResponse(response: Visit?, SDKError: SDKError?) {
                        response?.let {
                            // Stored before publishing, so endVisit can act on this visit as soon
                            // as an observer reacts to the Success.
                            VISIT = it
                            _activeVisit.postValue(NetworkResult.Success(it))
                        } ?: run {
                            // Reached when the SDK answers without a visit. The message is the
                            // SDKError's string form, which is the text "null" if no error object
                            // came either.
                            _activeVisit.postValue(
                                NetworkResult.Error(
                                    SDKError.toString()
                                )
                            )
                        }
                    }
                })
        }
    }

    override val consumer: LiveData<NetworkResult<Consumer>>
        get() = _consumer

    override val scheduleAppointments: LiveData<NetworkResult<List<Appointment>>>
        get() = _scheduleAppointments

    /**
     * Skips everything when AUTHENTICATION is null. Otherwise it posts Loading first, so observers
     * see Loading before the result.
     */
    override fun fetchConsumer() {
        viewModelScope.launch {
            AUTHENTICATION?.let{
                _consumer.postValue(NetworkResult.Loading())
                awsdk.consumerManager.getConsumer(it,
                    object : SDKCallback<Consumer?, SDKError?> {
                        override fun onResponse(consumer: Consumer?, SDKError: SDKError?) {
                            // Unlike postValue, LiveData.setValue must be called on the main
                            // thread and notifies active observers at once. These callbacks
                            // therefore depend on the SDK delivering them on the main thread.
                            consumer?.let { consumer ->
                                _consumer.setValue(NetworkResult.Success(consumer))
                            } ?: run {
                                _consumer.setValue(
                                    NetworkResult.Error(
                                        SDKError.toString()
                                    )
                                )
                            }
                        }

                        override fun onFailure(error: Throwable) {

                            _consumer.setValue(
                                NetworkResult.Error(
                                    error.toString()
                                )
                            )
                        }
                    })
            }
        }
    }

    /**
     * Uses the consumer passed in rather than the CONSUMER global, so it works before that global
     * is set.
     */
    override fun getScheduleAppointments(consumer: Consumer) {
        viewModelScope.launch {
            postLoadingState(_scheduleAppointments)
            awsdk.consumerAppointmentManager.getAppointments(
                consumer,
                null,object : SDKCallback<List<Appointment>, SDKError?> {
                    override fun onResponse(appointments: List<Appointment>?, SDKError: SDKError?) {
                        // An empty list still counts as Success, and only a missing list becomes
                        // Error.
                        appointments?.let {
                            _scheduleAppointments.postValue(NetworkResult.Success(it))
                        } ?: run {
                            _scheduleAppointments.postValue(
                                NetworkResult.Error(
                                    SDKError.toString()
                                )
                            )
                        }
                    }
                    override fun onFailure(error: Throwable) {
                         _scheduleAppointments.postValue(
                            NetworkResult.Error(
                                error.toString()
                            )
                        )
                    }
                }

            )
        }
    }

    /**
     * Does nothing when no visit has been stored. Unlike the other actions, it never posts Loading
     * to endVisit.
     */
    override fun endVisit() {
        VISIT?.let{
            awsdk.visitManager.endVisit(
                it,object : SDKCallback<Visit?,SDKError?>{

                    override fun onFailure(error: Throwable) {

                        postErrorState("",null,_endVisit)
                    }

                    override fun onResponse(visit: Visit?, SDKError: SDKError?) {
                        visit?.let {visit ->
                            VISIT = visit
                            _endVisit.postValue(NetworkResult.Success(visit))
                        } ?: run {
                            _endVisit.postValue(
                                NetworkResult.Error(
                                    SDKError.toString()
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    override val activeVisit: LiveData<NetworkResult<Visit>>
        get() = _activeVisit

    override val consumerUpdate: LiveData<NetworkResult<Consumer>>
        get() = _consumerUpdate

    override val endVisit: LiveData<NetworkResult<Visit>>
        get() = _endVisit

    override fun updateConsumer() {

        viewModelScope.launch {

             // Copies the current STATE into the pending update before it is sent. If
             // CONSUMER_UPDATE is null, the safe call skips this and the check below skips the
             // request.
             CONSUMER_UPDATE?.currentLocationState = STATE
            if(CONSUMER_UPDATE!=null)
            {
                // The setValue main-thread requirement described for fetchConsumer applies to
                // every callback below.
                awsdk.consumerManager.updateConsumer(CONSUMER_UPDATE!!,object :
                    SDKValidatedCallback<Consumer?, SDKPasswordError?> {
                    override fun onResponse(
                        consumer: Consumer?,
                        SDKPasswordError: SDKPasswordError?
                    ) {
                        // setValue notifies observers before CONSUMER is replaced. An observer
                        // that reads CONSUMER synchronously inside its Success handler therefore
                        // still sees the old consumer.
                        consumer?.let { consumer ->
                            _consumerUpdate.setValue(NetworkResult.Success(consumer))
                            // Later findAnyActiveVisit calls use this updated consumer.
                            CONSUMER = consumer

                        } ?: run {
                            _consumerUpdate.setValue(
                                NetworkResult.Error(
                                    SDKPasswordError.toString()
                                )
                            )
                        }
                    }

                    override fun onFailure(error: Throwable) {

                        _consumerUpdate.setValue(
                            NetworkResult.Error(
                                error.toString()
                            )
                        )
                    }

                    // Field errors from the SDK become one Error string in Kotlin's map format.
                    // For example, a single entry from "email" to "invalid" becomes
                    // "{email=invalid}".
                    override fun onValidationFailure(error: Map<String, String>) {
                        _consumerUpdate.setValue(
                            NetworkResult.Error(
                                error.toString()
                            )
                        )
                    }
                })
            }
        }
    }
}
