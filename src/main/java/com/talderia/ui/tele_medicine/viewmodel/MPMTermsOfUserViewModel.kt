/*
 * Loads and updates a user's preference for a named feature through the injected repository and
 * exposes each outcome as LiveData. Each request first posts a loading state, then a success
 * holding the response body or an error. The public fire-and-forget methods start the suspending
 * work in viewModelScope. A separate LiveData relays a Bundle handed in by the caller.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postLoadingState
import com.talderia.model.telemedicine.PreferenceRequest
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.model.telemedicine.UpdatePreferenceResponse
import com.talderia.ui.tele_medicine.repositories.IMPMTermsOfUseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMTermsOfUserViewModel @Inject constructor(
    private val repository: IMPMTermsOfUseRepository
):BaseMPMFragmentViewModel(), IMPMTermsOfUserViewModel {

    /**
     * These backing fields override interface members, so they are publicly reachable as
     * MutableLiveData; the read-only properties below only narrow the type for observers.
     */
    override val _termOfUse = MutableLiveData<NetworkResult<PreferenceResponse>>()
    override val _preference = MutableLiveData<NetworkResult<UpdatePreferenceResponse>>()
    override val _videoIntent = MutableLiveData<Bundle>()

    override val preference: LiveData<NetworkResult<UpdatePreferenceResponse>>
        get() =  _preference
    override val termOfUse: LiveData<NetworkResult<PreferenceResponse>>
        get() = _termOfUse
    override val videoIntent: LiveData<Bundle>
        get() = _videoIntent

    suspend fun getPrefs(
        featureName: String,
        partyIdentification: List<PreferenceRequest.PartyIdentification>
    ) {
        // Posted before the request so observers see a pending state first; postValue lets this
        // run off the main thread.
        _termOfUse.postLoadingState()
        val response = repository.getPreference(featureName, partyIdentification)
        if (response.isSuccessful){
                val it = response.body()
                // A successful response with a null body is still reported as an error, with an
                // empty message.
                it?.let {
                    _termOfUse.postValue(NetworkResult.Success(it))
                } ?: _termOfUse.postValue(NetworkResult.Error(""))
        }else{
            // On an unsuccessful HTTP status, the error carries the status message of the raw
            // response.
            _termOfUse.postValue(NetworkResult.Error(response.raw().message))
        }
    }
    suspend fun setPref(
        featureName: String,
        partyIdentification: List<UpdatePreferenceRequest.PartyIdentification>,
        updatedPartyPreferences: List<UpdatePreferenceRequest.UpdatedPartyPreferences>
    ) {
        // Same flow as getPrefs, but it feeds its own LiveData, so a fetch and an update never
        // overwrite each other's state.
        _preference.postLoadingState()
        val response = repository.updatePreference(
            featureName,
            partyIdentification,
            updatedPartyPreferences
        )
        if (response.isSuccessful){
            val it = response.body()
            it?.let {
                _preference.postValue(NetworkResult.Success(it))
            } ?: _preference.postValue(NetworkResult.Error(""))
        }else{
            _preference.postValue(NetworkResult.Error(response.raw().message))
        }

    }


    override fun getPreference(
        featureName: String,
        partyIdentification: List<PreferenceRequest.PartyIdentification>
    ) {
        // The inner launch is a child of the viewModelScope job, so the request is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            launch {
                getPrefs(featureName,partyIdentification)
            }
        }
    }

    override fun setPreference(
        featureName: String,
        partyIdentification: List<UpdatePreferenceRequest.PartyIdentification>,
        updatedPartyPreferences: List<UpdatePreferenceRequest.UpdatedPartyPreferences>
    ) {
        viewModelScope.launch {
            launch {
                setPref(featureName,partyIdentification,updatedPartyPreferences)
            }
        }
    }

    /**
     * postValue delivers on the main thread; if it is called twice before delivery, observers
     * receive only the latest Bundle.
     */
    override fun setTelemedicineVideoIntent(visitExtras: Bundle) {
        _videoIntent.postValue(visitExtras)
    }

}
