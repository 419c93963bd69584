/*
 * Defines location pickers: countries and languages are fetched without input, while states need a
 * Country, such as one from the countries list. Results come as NetworkResult lists on three
 * LiveData, each with a public mutable twin.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.State
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMLocationViewModel : IBaseMPMFragmentViewModel {
    fun fetchCountries()

    fun fetchLanguage()
    fun getState(country: Country)

    val countries : LiveData<NetworkResult<List<Country>>>
    val states: LiveData<NetworkResult<List<State>>>
    val language : LiveData<NetworkResult<List<Language>>>
    val _countries : MutableLiveData<NetworkResult<List<Country>>>
    val _states: MutableLiveData<NetworkResult<List<State>>>
    val _language: MutableLiveData<NetworkResult<List<Language>>>
}
