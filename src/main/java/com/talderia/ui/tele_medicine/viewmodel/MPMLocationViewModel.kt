/*
 * Supplies the supported countries, the languages and the states of a chosen country, all read
 * from the injected AWSDK. Each list has an interface-declared MutableLiveData holder wrapped in
 * NetworkResult and a read-only LiveData view for observers. Each fetch method launches a
 * coroutine in viewModelScope, posts a loading state, reads the SDK, then posts Success or Error
 * into the same holder. The three calls share no state and can run in any order.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.State
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMLocationViewModel @Inject constructor(
    private val awsdk: AWSDK
) : BaseMPMFragmentViewModel(), IMPMLocationViewModel {

    /**
     * Declared by the interface, so this holder is reachable through it; observers should use the
     * read-only states view below.
     */
    override val _states = MutableLiveData<NetworkResult<List<State>>>()
    override val states: LiveData<NetworkResult<List<State>>>
        get() = _states

    override val _countries = MutableLiveData<NetworkResult<List<Country>>>()
    override val countries: LiveData<NetworkResult<List<Country>>>
        get() = _countries


    override val _language = MutableLiveData<NetworkResult<List<Language>>>()
    override val language: LiveData<NetworkResult<List<Language>>>
        get() = _language

    override fun fetchCountries() {
        // viewModelScope runs on the main thread; results are posted so they land after the posted loading state.
        viewModelScope.launch {
            _countries.postLoadingState()
            // The property is read directly inside the launched coroutine, with no dispatcher
            // switch around it.
            val countriesList: List<Country> = awsdk.supportedCountries
            // An empty list becomes Error, so observers never get Success with zero countries; a
            // list of two countries becomes Success with those two.
            if (countriesList.isNotEmpty()) {
                _countries.postValue(NetworkResult.Success(countriesList))
            } else {
                _countries.postValue(NetworkResult.Error("No Countries Available"))
            }
        }
    }

    override fun fetchLanguage() {
        viewModelScope.launch {
            _language.postLoadingState()
            val languageList: List<Language> = awsdk.languages
            // Same rule as countries: an empty language list is reported as Error rather than as
            // an empty Success.
            if (languageList.isNotEmpty()) {
                _language.postValue(NetworkResult.Success(languageList))
            } else {
                _language.postValue(NetworkResult.Error("No State Available"))
            }
        }
    }

    override fun getState(country: Country) {
        viewModelScope.launch {
            _states.postLoadingState()
            val states: List<State>? = awsdk.getStates(country)
            // Unlike the other two fetches, only null counts as failure here, so an empty list of
            // states is posted as Success with no items.
            if (states != null) {
                _states.postValue(NetworkResult.Success(states))
            } else {
                _states.postValue(NetworkResult.Error("No State Available"))
            }
        }
    }


}
