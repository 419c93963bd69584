/*
 * Loads the consumer's saved payment method and a provider's full details for a billing screen,
 * and publishes each as a NetworkResult LiveData. Both paths depend on the shared
 * TelemedicineConstant.CONSUMER. When it is null, fetchPaymentInfo posts nothing at all, while
 * getProviderInfo has already posted loading and leaves its stream there. SDK callbacks map a
 * non-null entity to Success and anything else to Error carrying a string form of the error.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.billing.PaymentMethod
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.manager.SDKCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMBillingViewModel @Inject constructor(
    private val awsdk : AWSDK
): BaseMPMFragmentViewModel(), IMPMBillingViewModel {

    /**
     * The mutable streams are members of IMPMBillingViewModel; paymentInfo and providerInfo expose
     * the same objects as read-only LiveData.
     */
    override val _paymentInfo = MutableLiveData<NetworkResult<PaymentMethod>>()
    override val _providerInfo =  MutableLiveData<NetworkResult<Provider>>()
    override val paymentInfo : LiveData<NetworkResult<PaymentMethod>> get() = _paymentInfo
    override val providerInfo : LiveData<NetworkResult<Provider>> get() = _providerInfo

    /**
     * Runs on the caller's thread without a coroutine, and posts loading only after the consumer
     * check passes.
     */
    override fun fetchPaymentInfo() {
        if (TelemedicineConstant.CONSUMER != null){
            postLoadingState(_paymentInfo)
            awsdk.consumerPaymentManager.getPaymentMethod(
                TelemedicineConstant.CONSUMER!!,
                object: SDKCallback<PaymentMethod, SDKError> {
                    override fun onResponse(paymentMethodInfo: PaymentMethod?, error: SDKError?) {
                        // Success is delivered with postValue, but the error branch and onFailure
                        // assign value directly, which LiveData accepts only on the main thread.
                        if (paymentMethodInfo != null) _paymentInfo.postValue(
                            NetworkResult.Success(
                                paymentMethodInfo
                            )
                        ) else _paymentInfo.value = NetworkResult.Error(error.toString())
                    }

                    override fun onFailure(e: Throwable) {
                        // Uses the throwable's message, so an exception without a message yields
                        // Error("null").
                        _paymentInfo.value = NetworkResult.Error(e.message.toString())
                    }
                })
        }
    }

    /**
     * Resolves a ProviderInfo summary into a full Provider for the current consumer.
     */
    override fun getProviderInfo(providerInfo: ProviderInfo) {
        viewModelScope.launch {
            postLoadingState(_providerInfo)
            if (TelemedicineConstant.CONSUMER != null) {
                awsdk.practiceProvidersManager.getProvider(
                    providerInfo,
                    TelemedicineConstant.CONSUMER,
                    object : SDKCallback<Provider?, SDKError> {
                        // A null provider posts the SDK error's text, which is "null" if the SDK
                        // returned neither a provider nor an error.
                        override fun onResponse(provider: Provider?, sdkError: SDKError?) {
                            if (provider != null) _providerInfo.postValue(NetworkResult.Success(provider))
                            else _providerInfo.postValue(NetworkResult.Error("$sdkError"))
                        }

                        override fun onFailure(e: Throwable) {
                            _providerInfo.postValue(NetworkResult.Error("$e"))
                        }
                    })
            }
        }
    }

}
