/*
 * Defines the appointment step: getProviderCost and cancelAppointment return nothing, and their
 * outcomes are observed on costInfo and responseCancelAppointment. Both mutable twins are public,
 * and the cancel one is named _response rather than after its read-only stream.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.visit.Appointment
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMAppointmentViewModel : IBaseMPMFragmentViewModel{
    fun getProviderCost(provider: Provider)

    fun cancelAppointment(appointment: Appointment?)


    val costInfo : LiveData<NetworkResult<EstimatedVisitCost>>
    val responseCancelAppointment : LiveData<NetworkResult<String>>

    val _costInfo : MutableLiveData<NetworkResult<EstimatedVisitCost>>

    val _response : MutableLiveData<NetworkResult<String>>

}
