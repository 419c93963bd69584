/*
 * Defines billing: fetchPaymentInfo takes no input and getProviderInfo takes a ProviderInfo. A
 * PaymentMethod and a Provider arrive as NetworkResult on paymentInfo and providerInfo, whose
 * underscore MutableLiveData twins are writable by any holder.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.billing.PaymentMethod
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMBillingViewModel : IBaseMPMFragmentViewModel {

    fun fetchPaymentInfo()
    fun getProviderInfo(providerInfo: ProviderInfo)

    val paymentInfo : LiveData<NetworkResult<PaymentMethod>>
    val providerInfo : LiveData<NetworkResult<Provider>>

    val _paymentInfo : MutableLiveData<NetworkResult<PaymentMethod>>

    val _providerInfo : MutableLiveData<NetworkResult<Provider>>


}
