/*
 * Defines the contract for notification and paperless preferences. The view model loads contacts
 * and party preferences by party id and sends updates. It exposes each result both as a
 * SingleLiveEvent and as LiveData. It also tracks pending selections in updatedPrefDataList and
 * signals save-button changes through shouldUpdateSaveButtonState.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.PartyPreferences
import com.talderia.model.profile_settings.UpdatedPartyPreference
import com.talderia.utils.SingleLiveEvent

interface IMPMNotificationPrefPaperlessViewModal :
    IBaseMPMFragmentViewModel {

    val prefResponse: SingleLiveEvent<NetworkResult<NotificationPreferenceContactResponse>>
    val response: LiveData<NetworkResult<NotificationPreferenceContactResponse>>

    fun getPreferenceContacts(partyId: String)

    fun updatePreferences(
        partyId: String,
        updatePrefrencesRequest: NotificationPrefPaperlessRequest
    )

    /**
     * Records one pending choice keyed by preference code; the isEmail flag tells the
     * implementation which kind of selection is being stored.
     */
    fun updateSelectedItem(prefCode: String, selectedItem: String, isEmail: Boolean)

    val preferenceResponse: SingleLiveEvent<NetworkResult<List<PartyPreferences>>>
    val preferenceUpdate: SingleLiveEvent<NetworkResult<List<PartyPreferences>>>

    val responsePreference: LiveData<NetworkResult<List<PartyPreferences>>>

    val updatePreference: LiveData<NetworkResult<List<PartyPreferences>>>

    /**
     * Read-only view of the changed preferences gathered through updateSelectedItem calls.
     */
    val updatedPrefDataList: List<UpdatedPartyPreference>

    val shouldUpdateSaveButtonState: LiveData<Boolean>
}
