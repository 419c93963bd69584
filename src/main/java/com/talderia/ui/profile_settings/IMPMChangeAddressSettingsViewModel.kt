/*
 * Defines the change-address view model contract: getCurrentAddress loads addresses by party id
 * into LiveData of NetworkResult, alongside a mutable post result and a current Zulu time string.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.change_address_setting.response.Addresses

interface IMPMChangeAddressSettingsViewModel : IBaseMPMFragmentViewModel {

    val responseCurrentAddress: LiveData<NetworkResult<List<Addresses>>>
    val _responsePost: MutableLiveData<NetworkResult<List<Addresses>>>
    fun getCurrentAddress(partyId: String)
    val currentZuluTime: String

}
