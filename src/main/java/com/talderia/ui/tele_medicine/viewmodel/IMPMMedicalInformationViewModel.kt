/*
 * The interface for a medical-information screen's view model. It declares fetches for
 * pre-existing conditions, medications and allergies. Each fetch pairs with a writable LiveData of
 * NetworkResult and a read-only LiveData that the UI observes. Three update calls take the edited
 * lists back.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.health.Allergy
import com.taldavo.sdk.entity.health.Condition
import com.taldavo.sdk.entity.health.Medication
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMMedicalInformationViewModel : IBaseMPMFragmentViewModel {

    fun getPreExisting()

    val _preExisting: MutableLiveData<NetworkResult<List<Condition>>>

    val preExisting: LiveData<NetworkResult<List<Condition>>>

    /**
     * This is the only fetch here that takes a caller-supplied token. The other two take no
     * arguments.
     */
    fun getMedications(token: String)

    val _medications: MutableLiveData<NetworkResult<List<Medication>>>

    val medications: LiveData<NetworkResult<List<Medication>>>

    fun getAllergiesList()

    val _allergiesList: MutableLiveData<NetworkResult<List<Allergy>>>

    val allergiesList: LiveData<NetworkResult<List<Allergy>>>

    fun updateMedications(medicationList: List<Medication>)

    fun updateAllergies(allergies: List<Allergy>)

    fun updatePreExisting(conditions: List<Condition>)
}
