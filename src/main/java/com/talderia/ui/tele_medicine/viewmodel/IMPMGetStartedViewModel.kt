/*
 * Defines the dependents list: fetchDependentList fills dependentList, and _response is its
 * writable twin of the same type.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.consumer.Consumer
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMGetStartedViewModel : IBaseMPMFragmentViewModel {
    val dependentList : LiveData<NetworkResult<List<Consumer>>>
    val _response : MutableLiveData<NetworkResult<List<Consumer>>>
    fun fetchDependentList()
}
