/*
 * Defines child registration: registerChild accepts a possibly null enrollment, and the resulting
 * Consumer arrives as a NetworkResult on responseDependent, whose writable twin is _response.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.enrollment.DependentEnrollment
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMAddChildViewModel : IBaseMPMFragmentViewModel {
    fun registerChild(dependentEnrollment: DependentEnrollment?)
    val responseDependent : LiveData<NetworkResult<Consumer>>

    val _response : MutableLiveData<NetworkResult<Consumer>>

}
