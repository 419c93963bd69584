/*
 * Reads the telemedicine preference response and marks the terms as accepted when a matching
 * preference is true; the loading dialog is hidden on success or error, and Loading is ignored.
 */
package com.talderia.ui.home

import com.talderia.api.NetworkResult
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.utils.LoadingDialog

internal object TermsOfUseResultHandler : Function1<NetworkResult<PreferenceResponse>, Unit> {
    
    override fun invoke(result: NetworkResult<PreferenceResponse>) {
        when (result) {
            is NetworkResult.Loading -> Unit
            is NetworkResult.Success -> {
                val data = result.data
                // Null data or a null preference list leaves the flag unchanged; the flag is only
                // ever set to true here, so a false or null preference never resets an earlier
                // acceptance.
                data?.partyPreferences?.forEach { preference ->
                    if (preference.preferenceCode.equals("TERMS_AND_CONDITIONS_TELEMEDICINE", ignoreCase = true) &&
                        preference.booleanPreferenceValue == true
                    ) {
                        TelemedicineConstant.IS_TERMS_CONDITIONS_ACCEPTED = true
                    }
                }
                LoadingDialog.hide()
            }
            is NetworkResult.Error -> LoadingDialog.hide()
        }
    }
}
