/*
 * Loads a provider, a visit context and the consumer's vitals through the SDK managers, lets the
 * screen edit the shared visit context, and sends edited vitals back. Each request reports through
 * a NetworkResult posted to a private MutableLiveData that the UI observes through the read-only
 * getters. State is shared through TelemedicineConstant: CONSUMER and PROVIDER_INFO must be set
 * before fetchVisitContext, which stores VISIT_CONTEXT. fetchVitals reads that context and stores
 * VITALS, which updateVitals edits in place. The expected order is fetchVisitContext, fetchVitals,
 * then the setters and updateVitals.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.entity.visit.Vitals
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
class MPMAboutYouViewModel @Inject constructor(
    val awSdk: AWSDK
) : BaseMPMFragmentViewModel(), IMPMAboutYouViewModel {

    /**
     * The backing fields are written with postValue from SDK callbacks, so updates may come from
     * any thread; the getters below hand out the same objects typed as LiveData.
     */
    override val _providerInfo: MutableLiveData<NetworkResult<Provider>> = MutableLiveData()
    override val _visitContext: MutableLiveData<NetworkResult<VisitContext>> = MutableLiveData()
    override val _vitals: MutableLiveData<NetworkResult<Vitals>> = MutableLiveData()
    override val _isVitalsUpdated: MutableLiveData<NetworkResult<Boolean>> = MutableLiveData()

    override val providerInfo: LiveData<NetworkResult<Provider>>
        get() = _providerInfo
    override val visitContext: LiveData<NetworkResult<VisitContext>>
        get() = _visitContext
    override val vitals: LiveData<NetworkResult<Vitals>>
        get() = _vitals
    override val isVitalsUpdated: LiveData<NetworkResult<Boolean>>
        get() = _isVitalsUpdated

    /**
     * If CONSUMER is null, only the loading state is posted and no request is made, so observers
     * stay in Loading.
     */
    override fun getProviderInfo(providerInfo: ProviderInfo) {

        viewModelScope.launch {
            postLoadingState(_providerInfo)
            TelemedicineConstant.CONSUMER?.let { safeKnownConsumer ->
                awSdk.practiceProvidersManager.getProvider(
                    providerInfo,
                    safeKnownConsumer,
                    object : SDKCallback<Provider, SDKError> {
                        override fun onResponse(provider: Provider?, sdkError: SDKError?) {
                            if (provider != null)
                                _providerInfo.postValue(NetworkResult.Success(provider))
                            else {
                                _providerInfo.postValue(NetworkResult.Error(sdkError.toString()))
                            }
                        }

                        override fun onFailure(error: Throwable) {
                            _providerInfo.postValue(NetworkResult.Error(error.toString()))
                        }

                    })

            }

        }
    }

    /**
     * Unlike getProviderInfo, this posts nothing at all when CONSUMER or PROVIDER_INFO is null, so
     * observers see no state change.
     */
    override fun fetchVisitContext() {
        viewModelScope.launch {
            val safeKnownConsumer = TelemedicineConstant.CONSUMER
            val safeProviderInfo = TelemedicineConstant.PROVIDER_INFO

            if (safeKnownConsumer != null && safeProviderInfo != null) {
                _visitContext.postValue(NetworkResult.Loading())

                awSdk.visitManager.getVisitContext(
                    safeKnownConsumer, safeProviderInfo, object : SDKCallback<VisitContext, SDKError> {
                        override fun onResponse(
                            visitContext: VisitContext?, sdkError: SDKError?
                        ) {
                            // This is assigned before the null check, so a failed response
                            // replaces any earlier VISIT_CONTEXT with null. The setters below then
                            // do nothing, and fetchVitals passes null.
                            TelemedicineConstant.VISIT_CONTEXT = visitContext
                            if (visitContext != null) _visitContext.postValue(NetworkResult.Success(visitContext))
                            else _visitContext.postValue(NetworkResult.Error(sdkError?.message))
                        }

                        override fun onFailure(error: Throwable) {
                            _visitContext.postValue(NetworkResult.Error(error.message))
                        }
                    }
                )
            }
        }
    }

    override fun fetchVitals() {
        viewModelScope.launch {
            // CONSUMER must already be set; the non-null assertion throws inside the coroutine
            // otherwise.
            awSdk.consumerManager.getVitals(
                TelemedicineConstant.CONSUMER!!, TelemedicineConstant.VISIT_CONTEXT,
                object : SDKCallback<Vitals, SDKError> {
                    override fun onResponse(vitals: Vitals?, sdkError: SDKError?) {
                        // As with the visit context, an error response stores null here, and
                        // updateVitals then does nothing.
                        TelemedicineConstant.VITALS = vitals
                        if (vitals != null) _vitals.postValue(NetworkResult.Success(vitals))
                        else _vitals.postValue(NetworkResult.Error(sdkError?.message))
                    }

                    override fun onFailure(error: Throwable) {
                        _vitals.postValue(NetworkResult.Error(error.message))
                    }
                })
        }
    }

    /**
     * Only the first legal text is marked. With no context or an empty list this is a no-op. The
     * setters change the shared object only and send nothing themselves.
     */
    override fun setPrivacy(isAccepted: Boolean) {
        viewModelScope.launch {
            TelemedicineConstant
                .VISIT_CONTEXT
                ?.legalTexts
                ?.firstOrNull()?.isAccepted = isAccepted
        }
    }

    override fun setReasonForVisit(reason: String) {
        viewModelScope.launch {
            TelemedicineConstant
                .VISIT_CONTEXT
                ?.otherTopic = reason
        }
    }

    override fun setShareHealthSummary(isShare: Boolean) {
        viewModelScope.launch {
            TelemedicineConstant
                .VISIT_CONTEXT
                ?.isShareHealthSummary = isShare
        }
    }

    /**
     * Example: height "5", inches "" and weight "160" give heightMajor 5, heightMinor null and
     * weightMajor 160, then the request is sent. If weight were "abc", the height fields would
     * already hold their new values when the exception is caught.
     */
    override fun updateVitals(
        height: String?, inches: String?, weight: String?, clientVisit: VisitContext?
    ) {
        viewModelScope.launch {
            TelemedicineConstant.VITALS?.let {

                // A non-numeric string posts an error state and no request is sent; a null or
                // blank argument sets that field to null.
                try {
                    it.heightMajor = height?.ifBlank { null }?.toInt()
                    it.heightMinor = inches?.ifBlank { null }?.toInt()
                    it.weightMajor = weight?.ifBlank { null }?.toInt()
                } catch (e: NumberFormatException) {
                    _isVitalsUpdated.postValue(NetworkResult.Error(e.message))
                    // This leaves only the let block, so the consumer lookup and the request below
                    // are skipped.
                    return@let
                }

                // If CONSUMER is null, the edited VITALS stays changed locally, but no state is
                // posted and nothing is sent.
                TelemedicineConstant.CONSUMER?.let { safeConsumer ->
                    _isVitalsUpdated.postValue(NetworkResult.Loading())
                    awSdk.consumerManager.updateVitals(
                        safeConsumer,
                        it,
                        clientVisit,
                        object : SDKValidatedCallback<Void, SDKError> {
                            // The per-field messages in the map are not passed on; observers get
                            // only a generic error state.
                            override fun onValidationFailure(error: MutableMap<String, String>) {
                                postErrorState("", null, _isVitalsUpdated)
                            }

                            // The Void result carries nothing, so success is decided only by the
                            // absence of sdkError.
                            override fun onResponse(result: Void?, sdkError: SDKError?) {
                                if (sdkError != null) _isVitalsUpdated.postValue(NetworkResult.Error(sdkError.message))
                                else _isVitalsUpdated.postValue(NetworkResult.Success(true))
                            }

                            override fun onFailure(error: Throwable) {
                                _isVitalsUpdated.postValue(NetworkResult.Error(error.message))
                            }
                        })
                }
            }
        }
    }


}
