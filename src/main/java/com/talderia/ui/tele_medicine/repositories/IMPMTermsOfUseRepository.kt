/*
 * Declares the read and update calls for a party's preferences. Both calls suspend and return the
 * raw Retrofit response, so callers must check success and the body themselves.
 */
package com.talderia.ui.tele_medicine.repositories

import com.talderia.base.IMPMRepository
import com.talderia.model.telemedicine.PreferenceRequest
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.model.telemedicine.UpdatePreferenceResponse
import retrofit2.Response

interface IMPMTermsOfUseRepository: IMPMRepository {
    suspend fun getPreference(
        clientSecret: String,
        partyIdentifications: List<PreferenceRequest.PartyIdentification>
    ): Response<PreferenceResponse>

    /**
     * The parties and their changed preferences arrive as separate lists and go into one request
     * body.
     */
    suspend fun updatePreference(
        clientSecret: String,
        partyIdentification: List<UpdatePreferenceRequest.PartyIdentification>,
        updatedPartyPreferences: List<UpdatePreferenceRequest.UpdatedPartyPreferences>
    ): Response<UpdatePreferenceResponse>
}
