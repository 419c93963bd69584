/*
 * View model contract for the two wellness submissions: each call takes the submission's inputs,
 * and its outcome is exposed as NetworkResult LiveData for observers.
 */
package com.talderia.ui.wellness.wellness_submit_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMWellnessViewModel : IBaseMPMFragmentViewModel {
    val responseDiseaseManagementEnrollment: LiveData<NetworkResult<DiseaseManagementModel>>
    val responseGemsEnrollment: LiveData<NetworkResult<GemsMaternityModel>>
    fun getDiseaseManagementData(token: String, selectedProgram: String)
    fun getGemsMaternityData(token: String, expectedDueDate: String)
    /**
     * The mutable holders are public as well, so any code holding this interface can post results
     * to them directly.
     */
    val _responseDiseaseManagement: MutableLiveData<NetworkResult<DiseaseManagementModel>>
    val _responseGemsMaternity: MutableLiveData<NetworkResult<GemsMaternityModel>>
}
