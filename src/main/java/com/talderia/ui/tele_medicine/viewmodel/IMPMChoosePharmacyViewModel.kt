/*
 * Defines pharmacy search by postal code and country, with the list delivered on pharmacies
 * through its public mutable twin; updatePharmacy takes no arguments.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMChoosePharmacyViewModel : IBaseMPMFragmentViewModel {
    fun getPharmacies(currentLocationPostalCode: String, country: String)
    fun updatePharmacy()

    val pharmacies: LiveData<NetworkResult<List<Pharmacy>>>
    val _pharmacies: MutableLiveData<NetworkResult<List<Pharmacy>>>
}
