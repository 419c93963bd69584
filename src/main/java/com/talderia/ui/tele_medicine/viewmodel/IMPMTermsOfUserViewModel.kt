/*
 * The interface for a terms-of-use view model. getPreference reads preferences for an address line
 * and party identifications into termOfUse. setPreference writes updated preferences and reports
 * through preference. A Bundle for the video screen is exposed alongside.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.telemedicine.PreferenceRequest
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.model.telemedicine.UpdatePreferenceResponse

interface IMPMTermsOfUserViewModel : IBaseMPMFragmentViewModel {
    fun getPreference(
        addressLine1: String,
        partyIdentifications: List<PreferenceRequest.PartyIdentification>
    )

    val _termOfUse: MutableLiveData<NetworkResult<PreferenceResponse>>

    val termOfUse: LiveData<NetworkResult<PreferenceResponse>>

    val _preference: MutableLiveData<NetworkResult<UpdatePreferenceResponse>>

    val preference: LiveData<NetworkResult<UpdatePreferenceResponse>>

    /**
     * This uses the UpdatePreferenceRequest nested types, not the PreferenceRequest ones that
     * getPreference uses. Callers must build separate identification lists for reads and writes.
     */
    fun setPreference(
        addressLine1: String,
        partyIdentifications: List<UpdatePreferenceRequest.PartyIdentification>,
        updatedPartyPreferences: List<UpdatePreferenceRequest.UpdatedPartyPreferences>
    )

    /**
     * Unlike the other results here, the Bundle is not wrapped in NetworkResult, so observers get
     * no loading or error state for it.
     */
    val _videoIntent: MutableLiveData<Bundle>

    val videoIntent: LiveData<Bundle>

    fun setTelemedicineVideoIntent(bundle: Bundle)

}
