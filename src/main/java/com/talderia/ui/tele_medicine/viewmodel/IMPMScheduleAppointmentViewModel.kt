/*
 * The interface for an appointment-scheduling view model. It loads the consumer's dependent list,
 * loads a provider's future availability for an optional date, and then books an appointment from
 * those choices. Each step reports through its own writable LiveData and observed LiveData pair of
 * NetworkResult.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.AvailableProviders
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import java.util.Date

interface IMPMScheduleAppointmentViewModel : IBaseMPMFragmentViewModel {
    fun getDependentList()

    val _response: MutableLiveData<NetworkResult<List<Consumer>>>

    val dependentList: LiveData<NetworkResult<List<Consumer>>>


    /**
     * Despite its name, the parameter is a nullable Date, not a ProviderInfo.
     */
    fun getProviderFutureAvailableList( providerInfo: Date?)

    val _availableProviderSlot: MutableLiveData<NetworkResult<AvailableProviders>>

    val availableProviderSlot: LiveData<NetworkResult<AvailableProviders>>

    /**
     * The date is nullable here too, while the consumer, provider and note must be supplied.
     */
    fun scheduleAppointment(consumer: Consumer, providerInfo: ProviderInfo, selectedDate: Date?, specialNote: String)

    val responseScheduleAppointment: LiveData<NetworkResult<String>>

    val _responseScheduleAppointment: MutableLiveData<NetworkResult<String>>
}
