/*
 * Defines the doctor profile step: visit cost for a Provider, future slot availability from a
 * nullable Date, and full details from a ProviderInfo. Each call returns nothing, and its
 * NetworkResult arrives on costInfo, availableProviderSlot or providerInfo, whose MutableLiveData
 * twins are public as well.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.provider.AvailableProviders
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

import java.util.Date

interface IMPMDoctorProfileViewModel : IBaseMPMFragmentViewModel{
    fun getProviderCost(provider: Provider)

    fun getProviderFutureAvailableList(dateFuture: Date?)
    fun getProviderInfo(providerInfo: ProviderInfo)


    val costInfo : LiveData<NetworkResult<EstimatedVisitCost>>
    val availableProviderSlot : LiveData<NetworkResult<AvailableProviders>>
    val providerInfo : LiveData<NetworkResult<Provider>>

    val _costInfo : MutableLiveData<NetworkResult<EstimatedVisitCost>>

    val _availableProviderSlot : MutableLiveData<NetworkResult<AvailableProviders>>

    val _providerInfo : MutableLiveData<NetworkResult<Provider>>
}
