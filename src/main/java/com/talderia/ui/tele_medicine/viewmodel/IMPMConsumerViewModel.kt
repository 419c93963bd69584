/*
 * Defines the consumer dashboard: fetch and update the consumer, list scheduled appointments for a
 * given consumer, and find and end an active visit. Each call returns Unit and publishes a
 * NetworkResult on its LiveData. endVisit is both a function and a property; Kotlin allows this,
 * and parentheses at the call site decide which one is meant.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.entity.visit.Visit
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMConsumerViewModel : IBaseMPMFragmentViewModel{

    val consumer : LiveData<NetworkResult<Consumer>>
    fun fetchConsumer()

    fun updateConsumer()

    fun getScheduleAppointments(consumer :Consumer)

    fun findAnyActiveVisit()

    fun endVisit()
    val scheduleAppointments : LiveData<NetworkResult<List<Appointment>>>
    val activeVisit : LiveData<NetworkResult<Visit>>
    val consumerUpdate : LiveData<NetworkResult<Consumer>>
    val endVisit : LiveData<NetworkResult<Visit>>

    val _consumer : MutableLiveData<NetworkResult<Consumer>>
    val _scheduleAppointments : MutableLiveData<NetworkResult<List<Appointment>>>
    val _activeVisit : MutableLiveData<NetworkResult<Visit>>
    val _consumerUpdate : MutableLiveData<NetworkResult<Consumer>>
    val _endVisit : MutableLiveData<NetworkResult<Visit>>

}
