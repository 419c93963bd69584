/*
 * Reads and updates a party's preferences through the telemedicine service, wrapping the caller's
 * lists in the request body. Both calls send the same extra values: the client name and user id
 * from Constants, a timestamp taken at call time, a true flag, and the content type from the
 * variant given at construction.
 */
package com.talderia.ui.tele_medicine.repositories

import com.talderia.api.IMPMTeleMedicineService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.telemedicine.PreferenceRequest
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.model.telemedicine.UpdatePreferenceResponse
import com.talderia.utils.Constants.CLIENT_NAME_VALUE
import com.talderia.utils.Constants.USER_ID
import com.talderia.utils.Helper
import com.talderia.variant.IMPMVariant
import retrofit2.Response

class MPMTermsOfUseRepository(
    private val api: IMPMTeleMedicineService,
    private val mpmVariant: IMPMVariant
) : BaseMPMRespository(), IMPMTermsOfUseRepository {

    override suspend fun getPreference(
        clientSecret: String,
        partyIdentifications: List<PreferenceRequest.PartyIdentification>
    ): Response<PreferenceResponse> {
        // Arguments are positional and must follow the service method's order. The timestamp is
        // read anew on each call, so a repeated call carries a new time.
        return api.getPreference(
            clientSecret,
            CLIENT_NAME_VALUE,
            USER_ID,
            Helper.getCurrentDateTime(),
            true,
            mpmVariant.mpmAppContentType,
            PreferenceRequest(partyIdentifications)
        )
    }

    override suspend fun updatePreference(
        clientSecret: String,
        partyIdentification: List<UpdatePreferenceRequest.PartyIdentification>,
        updatedPartyPreferences: List<UpdatePreferenceRequest.UpdatedPartyPreferences>
    ): Response<UpdatePreferenceResponse> {
        // Sends the same fixed values as getPreference. Only the body differs, pairing the party
        // list with its updated preferences.
        return api.updatePreference(
            clientSecret,
            CLIENT_NAME_VALUE,
            USER_ID,
            Helper.getCurrentDateTime(),
            true,
            mpmVariant.mpmAppContentType,
            UpdatePreferenceRequest(partyIdentification, updatedPartyPreferences)
        )
    }
}
