/*
 * Drives a telemedicine visit's waiting-room stage through the SDK's visit manager: building a
 * visit from a stored context, applying a coupon, starting, cancelling and accepting transfers.
 * Each action reads the current visit or visit context from shared state in TelemedicineConstant.
 * It then calls the SDK with an anonymous callback and reports through a private MutableLiveData
 * that the UI observes as read-only LiveData. Transfer and build callbacks replace
 * TelemedicineConstant.VISIT, so later calls act on the new visit. When a transfer brings a new
 * visit context, setModality must run before buildVisit, because buildVisit reads the context that
 * setModality stores.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.visit.ChatReport
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.taldavo.sdk.manager.StartVisitCallback
import com.taldavo.sdk.manager.VisitTransferCallback
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Hilt constructs this view model and injects the AWSDK instance whose visitManager every action
 * goes through.
 */
@HiltViewModel
class MPMWaitingRoomViewModel @Inject constructor(private val awsdk: AWSDK) :
    BaseMPMFragmentViewModel(), IMPMWaitingRoomViewModel {

    /**
     * Each mutable holder is paired below with a LiveData getter of the same name without the
     * underscore. Callbacks write with postValue, which may be called from any thread, so the
     * SDK's callback thread does not matter.
     */
    override val _buildVisit = MutableLiveData<NetworkResult<Visit>>()
    override val _couponCode = MutableLiveData<NetworkResult<Boolean>>()
    override val _visitStarted = MutableLiveData<NetworkResult<Boolean>>()
    override val _videoIntent = MutableLiveData<NetworkResult<Intent>>()
    /**
     * Unlike the other streams, the queue position is a bare count, not wrapped in NetworkResult,
     * so it has no Loading or Error state.
     */
    override val _waitingCount = MutableLiveData<Int>()
    override val _visitCancel = MutableLiveData<NetworkResult<String>>()
    override val _visitTransfer = MutableLiveData<NetworkResult<Boolean>>()
    override val _providerUnavailable = MutableLiveData<NetworkResult<Boolean>>()
    override val _declineTransfer = MutableLiveData<NetworkResult<Boolean>>()

    override val buildVisit: LiveData<NetworkResult<Visit>>
        get() = _buildVisit

    override val couponCode: LiveData<NetworkResult<Boolean>>
        get() = _couponCode

    override val declineTransfer: LiveData<NetworkResult<Boolean>>
        get() = _declineTransfer

    override val providerUnavailable: LiveData<NetworkResult<Boolean>>
        get() = _providerUnavailable

    override val videoIntent: LiveData<NetworkResult<Intent>>
        get() = _videoIntent

    override val visitTransfer: LiveData<NetworkResult<Boolean>>
        get() = _visitTransfer

    override val waitingCount: LiveData<Int>
        get() = _waitingCount

    /**
     * This stream is written both by cancelVisit and by startVisit's onStartVisitEnded, so an
     * observer sees a visit that ends on its own the same way as a cancelled one.
     */
    override val isVisitCancelled: LiveData<NetworkResult<String>>
        get() = _visitCancel

    override val isVisitStarted: LiveData<NetworkResult<Boolean>>
        get() = _visitStarted

    /**
     * Does nothing, and posts no Loading, when TelemedicineConstant.VISIT is null; buildVisit or a
     * transfer must have stored a visit first. The intent is handed to the SDK with the consumer's
     * address, which may be null.
     */
    override fun startVisit(intent: Intent) {
        viewModelScope.launch {
            TelemedicineConstant.VISIT?.let {
                _visitStarted.postValue(NetworkResult.Loading())
                awsdk.visitManager.startVisit(
                    /* visit = */ it,
                    TelemedicineConstant.CONSUMER?.address,
                    intent,
                    object : StartVisitCallback {
                        override fun onChat(chatReport: ChatReport) {
                            System.out.print(chatReport)
                        }

                        // The SDK's end-of-visit reason string is posted as a Success on the
                        // cancel stream rather than on the started stream.
                        override fun onStartVisitEnded(result: String) {
                            _visitCancel.postValue(NetworkResult.Success(result))
                        }

                        // Only signals that a transfer was suggested; the UI is expected to answer
                        // through acceptTransfer or acceptPostVisitTransfer.
                        override fun onSuggestedTransfer() {
                            _visitTransfer.postValue(NetworkResult.Success(true))

                        }

                        override fun onSuggestFindFirstAvailable() {

                        }

                        // Posted on every change, for example 3 then 2 then 0 as patients ahead
                        // leave the queue.
                        override fun onPatientsAheadOfYouCountChanged(count: Int) {
                            _waitingCount.postValue(count)
                        }

                        override fun onVideoCallbackUpdate(action: String) {
                            System.out.print(action)
                        }

                        override fun onPollFailure(throwable: Throwable) {
                            System.out.print(throwable)
                        }

                        // The video intent the SDK supplies when the provider joins is forwarded
                        // unchanged for the UI to launch.
                        override fun onProviderEntered(videoIntent: Intent) {
                            _videoIntent.postValue(NetworkResult.Success(videoIntent))
                        }

                        // Success here only means the start request went through. Later events
                        // such as provider entry or visit end arrive through the other callbacks
                        // of this same object.
                        override fun onResponse(response: Void?, error: SDKError?) {
                            if (error == null) {
                                _visitStarted.postValue(NetworkResult.Success(true))
                            } else
                                _visitStarted.postValue(NetworkResult.Error(error.message))
                        }

                        override fun onFailure(throwable: Throwable) {
                            _visitStarted.postValue(NetworkResult.Error(throwable.message))
                        }

                        // Validation errors are flattened with the map's toString, e.g.
                        // {field=message}, into the error text.
                        override fun onValidationFailure(error: MutableMap<String, String>) {
                            _visitStarted.postValue(NetworkResult.Error(error.toString()))
                        }

                    })
            }
        }
    }

    /**
     * Unlike the other actions, this runs directly rather than in viewModelScope. It stores the
     * given visit as the current one before the SDK call, so VISIT changes even if the transfer
     * then fails.
     */
    override fun acceptPostVisitTransfer(videoVisit: Visit) {
        TelemedicineConstant.VISIT = videoVisit
        awsdk.visitManager.acceptPostVisitTransfer(
            videoVisit,
            object : VisitTransferCallback {
                override fun onStartNewVisit(visit: Visit) {
                    TelemedicineConstant.VISIT = visit
                    _buildVisit.postValue(NetworkResult.Success(visit))
                }

                override fun onVisitTransfer(visit: Visit) {
                    TelemedicineConstant.VISIT = visit
                    _buildVisit.postValue(NetworkResult.Success(visit))
                }

                // Order matters: setModality stores the context in
                // TelemedicineConstant.VISIT_CONTEXT, which buildVisit then reads. The new visit
                // arrives later on _buildVisit through buildVisit's own callback.
                override fun onNewVisitContext(visitContext: VisitContext) {
                    setModality(visitContext)
                    buildVisit()
                }

                override fun onProviderUnavailable() {
                    _providerUnavailable.postValue(NetworkResult.Success(true))
                }

                // A successful response posts nothing, since the outcome is delivered by
                // onStartNewVisit, onVisitTransfer, onNewVisitContext or onProviderUnavailable
                // instead.
                override fun onResponse(response: Void?, error: SDKError?) {
                    if (error != null)
                        _buildVisit.postValue(NetworkResult.Error(error.toString()))
                }

                override fun onFailure(throwable: Throwable) {
                    _buildVisit.postValue(NetworkResult.Error(throwable.toString()))
                }

                override fun onValidationFailure(error: MutableMap<String, String>) {
                    _buildVisit.postValue(NetworkResult.Error(error.toString()))
                }

            })
    }

    /**
     * Same callback handling as acceptPostVisitTransfer, but it starts from the stored visit and
     * is skipped when none is stored.
     */
    override fun acceptTransfer() {
        viewModelScope.launch {
            TelemedicineConstant.VISIT?.let {
                awsdk.visitManager.acceptDeclineAndTransfer(
                    /* visit = */ it,
                    object : VisitTransferCallback {
                        override fun onStartNewVisit(visit: Visit) {
                            TelemedicineConstant.VISIT = visit
                            _buildVisit.postValue(NetworkResult.Success(visit))
                        }

                        override fun onVisitTransfer(visit: Visit) {
                            TelemedicineConstant.VISIT = visit
                            _buildVisit.postValue(NetworkResult.Success(visit))
                        }

                        override fun onNewVisitContext(visitContext: VisitContext) {
                            setModality(visitContext)
                            buildVisit()
                        }

                        override fun onProviderUnavailable() {
                            _providerUnavailable.postValue(NetworkResult.Success(true))
                        }

                        override fun onResponse(response: Void?, error: SDKError?) {
                            if (error != null)
                                _buildVisit.postValue(NetworkResult.Error(error.toString()))
                        }

                        override fun onFailure(throwable: Throwable) {
                            _buildVisit.postValue(NetworkResult.Error(throwable.toString()))
                        }

                        override fun onValidationFailure(error: MutableMap<String, String>) {
                            _buildVisit.postValue(NetworkResult.Error(error.toString()))
                        }

                    }
                )
            }
        }
    }

    /**
     * Applies a fixed coupon code to the stored visit and reports only success or failure; the
     * visit itself is not re-fetched here.
     */
    override fun applyCouponCode() {
        viewModelScope.launch {
            TelemedicineConstant.VISIT?.let {
                awsdk.visitManager.applyCouponCode(
                    /* visit = */ it, /* couponCode = */ "HORIZON",
                    object : SDKValidatedCallback<Void, SDKError> {
                        override fun onResponse(response: Void?, error: SDKError?) {
                            // A null error counts as success, since the Void response carries no
                            // data.
                            if (error == null)
                                _couponCode.postValue(NetworkResult.Success(true))
                            else
                                _couponCode.postValue(NetworkResult.Error(error.message))
                            System.out.print(response)
                        }

                        override fun onFailure(throwable: Throwable) {
                            System.out.print(throwable.message)
                            _couponCode.postValue(NetworkResult.Error(throwable.message))
                        }

                        override fun onValidationFailure(error: Map<String, String>) {
                            System.out.print(error)
                            _couponCode.postValue(NetworkResult.Error(error.toString()))
                        }

                    })
            }
        }
    }

    /**
     * Needs TelemedicineConstant.VISIT_CONTEXT to be set, normally by setModality; otherwise
     * nothing is posted. On success the built visit becomes the stored VISIT used by startVisit,
     * applyCouponCode, acceptTransfer and cancelVisit.
     */
    override fun buildVisit() {
        viewModelScope.launch {
            TelemedicineConstant.VISIT_CONTEXT?.let {
                _buildVisit.postValue(NetworkResult.Loading())
                awsdk.visitManager.buildVisit(
                    /* visitContext = */ it,
                    object : SDKValidatedCallback<Visit, SDKError> {
                        override fun onResponse(response: Visit?, error: SDKError?) {
                            // Success is judged by a non-null visit, not by a null error. If both
                            // are null, the error text becomes the string "null", because calling
                            // toString on a null Kotlin reference returns that string.
                            if (response != null) {
                                TelemedicineConstant.VISIT = response
                                _buildVisit.postValue(NetworkResult.Success(response))
                            } else
                                _buildVisit.postValue(NetworkResult.Error(error.toString()))
                        }

                        override fun onFailure(throwable: Throwable) {
                            _buildVisit.postValue(NetworkResult.Error(throwable.message))
                        }

                        override fun onValidationFailure(error: Map<String, String>) {
                            _buildVisit.postValue(NetworkResult.Error(error.toString()))
                        }

                    })
            }
        }
    }

    /**
     * The context is kept by the callback only to resolve the localized success message, so that
     * message is in the app's current language.
     */
    override fun cancelVisit(context: Context) {
        viewModelScope.launch {
            TelemedicineConstant.VISIT?.let {
                _visitCancel.postValue(NetworkResult.Loading())
                awsdk.visitManager.cancelVisit(
                    it,
                    object : SDKCallback<Void, SDKError> {
                        override fun onResponse(response: Void?, error: SDKError?) {
                            if (error == null)
                                // Success and a cancellation notice from onStartVisitEnded both
                                // arrive on this stream as Success, each carrying a different
                                // string.
                                _visitCancel.postValue(NetworkResult.Success(context.getString(R.string.success)))
                            else
                                _visitCancel.postValue(NetworkResult.Error(error.toString()))

                        }

                        override fun onFailure(throwable: Throwable) {
                            _visitCancel.postValue(NetworkResult.Error(throwable.message))

                        }

                    }
                )
            }
        }
    }

    // Stores the context, applies its available modalities and accepts the first legal text.
    fun setModality(visitContext: VisitContext) {
        TelemedicineConstant.VISIT_CONTEXT = visitContext
        // Each pass overwrites modality, so the last item in the list is the one kept. For
        // example, with modalities [A, B] the context ends with B. If the list is null or empty,
        // the existing modality stays.
        visitContext.availableModalities?.forEach {
            visitContext.modality = it
        }
        // Only the first legal text is marked accepted; any later ones stay as they were, and an
        // empty list changes nothing.
        visitContext.legalTexts.firstOrNull()?.isAccepted = true
    }

}
