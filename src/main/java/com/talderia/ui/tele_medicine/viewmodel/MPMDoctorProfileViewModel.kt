/*
 * Loads a telemedicine provider's profile, its estimated visit cost and its future available slots
 * through the SDK's practice providers manager. It publishes each result as a NetworkResult
 * through LiveData. Each request launches in viewModelScope and turns the SDK callback into
 * Success or Error on a mutable backing field, which is read through a public getter. All three
 * requests need the shared TelemedicineConstant.CONSUMER, and the slot lookup also needs
 * TelemedicineConstant.PRACTICE. A successful provider fetch starts the cost fetch, and a
 * successful cost fetch is also written to TelemedicineConstant.COST.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.provider.AvailableProviders
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.manager.SDKCallback
import com.talderia.api.NetworkResult
import com.talderia.api.NetworkResult.Error
import com.talderia.api.NetworkResult.Success
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMDoctorProfileViewModel @Inject constructor(private val awsdk: AWSDK) :
    BaseMPMFragmentViewModel(), IMPMDoctorProfileViewModel {
    /**
     * These backing holders are declared by the interface and are written here from the SDK
     * callbacks, so observers should subscribe through the read-only getters.
     */
    override val _costInfo = MutableLiveData<NetworkResult<EstimatedVisitCost>>()
    override val _providerInfo = MutableLiveData<NetworkResult<Provider>>()
    override val _availableProviderSlot = MutableLiveData<NetworkResult<AvailableProviders>>()

    override val providerInfo: LiveData<NetworkResult<Provider>>
        get() = _providerInfo

    /**
     * The result arrives through providerInfo. On success, costInfo also updates because the
     * returned provider is passed to getProviderCost, so costInfo moves to loading just after
     * providerInfo becomes Success.
     */
    override fun getProviderInfo(providerInfo: ProviderInfo) {
        viewModelScope.launch {
            // Loading is posted before the consumer check. When TelemedicineConstant.CONSUMER is
            // null, an error with an empty message is posted.
            _providerInfo.postLoadingState()
            TelemedicineConstant.CONSUMER?.let {
                awsdk.practiceProvidersManager.getProvider(providerInfo, it, object :
                    SDKCallback<Provider, SDKError> {
                    override fun onResponse(provider: Provider?, error: SDKError?) {
                        if (provider != null) {
                            _providerInfo.postValue(Success(provider))
                            // Load the visit cost once the provider details are known
                            getProviderCost(provider)
                        } else {
                            // If the SDK passes both a null provider and a null error,
                            // error.toString() gives the text "null" as the message.
                            _providerInfo.postValue(Error(error.toString()))
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        _providerInfo.postValue(Error(throwable.toString()))
                    }

                })
            } ?: run {
                _providerInfo.postValue(Error(""))
            }
        }
    }

    override val availableProviderSlot: LiveData<NetworkResult<AvailableProviders>>
        get() = _availableProviderSlot
    override val costInfo: LiveData<NetworkResult<EstimatedVisitCost>>
        get() = _costInfo

    /**
     * Can be called on its own or through getProviderInfo, and it always uses the consumer held in
     * TelemedicineConstant.CONSUMER at the time it runs.
     */
    override fun getProviderCost(provider: Provider) {
        viewModelScope.launch {
            _costInfo.postLoadingState()
            TelemedicineConstant.CONSUMER?.let {
                awsdk.practiceProvidersManager.getEstimatedVisitCost(it, provider, object : SDKCallback<EstimatedVisitCost, SDKError> {
                    override fun onResponse(cost: EstimatedVisitCost?, error: SDKError?) {
                        if (cost != null) {
                            _costInfo.postValue(Success(cost))
                            // The shared COST is replaced only on success, so a failed lookup
                            // leaves any earlier cost there.
                            TelemedicineConstant.COST =cost
                        } else {
                            _costInfo.postValue(Error(error.toString()))
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        _costInfo.postValue(Error(throwable.toString()))
                    }

                })
            }

        }
    }

    /**
     * Unlike the other two requests, loading is posted only after the consumer check passes, so a
     * missing consumer moves straight to Error(""). PRACTICE must be set beforehand, or the !!
     * throws a NullPointerException inside the coroutine.
     */
    override fun getProviderFutureAvailableList(date: Date?) {
        viewModelScope.launch {
            TelemedicineConstant.CONSUMER?.let {
                _availableProviderSlot.postLoadingState()
                // Only the consumer, the practice and the date vary between calls, and the empty
                // string and nulls go to the SDK unchanged.
                awsdk.practiceProvidersManager.findFutureAvailableProviders(
                    it,
                    TelemedicineConstant.PRACTICE!!,
                    "",
                    null,
                    date,
                    null,
                    null,
                    object : SDKCallback<AvailableProviders, SDKError> {
                        override fun onResponse(providers: AvailableProviders?, error: SDKError?) {
                            if (providers != null) {
                                _availableProviderSlot.postValue(Success(providers))
                            } else {
                                _availableProviderSlot.value = Error(error.toString())
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            // This handler uses throwable.message, which can be null, rather than
                            // toString as the other failure handlers do, so the exception class
                            // name is left out of the message.
                            _availableProviderSlot.value = Error(throwable.message)
                        }

                    })
            } ?: run {
                _availableProviderSlot.value = Error("")
            }
        }
    }

}
