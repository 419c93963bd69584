/*
 * Loads notification and paperless preferences for three party identifiers as soon as it is
 * created, and keeps two lists built from the four supported preference codes: a snapshot of what
 * the server returned and a local copy that the UI edits. Each UI toggle goes through
 * updateSelectedItem, which rewrites the local copy, compares it with the snapshot regardless of
 * order, and posts whether they match. When they differ, it also rebuilds the list of changed
 * entries used as the save payload. Saving through updatePreferences replaces both lists with the
 * server's reply. Every request posts a loading event, then a success or error result, on its own
 * SingleLiveEvent.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.application.MPMApplication
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.PartyIdentification
import com.talderia.model.profile_settings.PartyPreferences
import com.talderia.model.profile_settings.UpdatedPartyPreference
import com.talderia.platform.R
import com.talderia.repository.IMPMNotificationPrefPaperlessRepository
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repository is the only source of network responses, and construction itself fires the
 * initial preference request from init.
 */
@HiltViewModel
class MPMNotificationPrefPaperlessViewModal @Inject constructor(private val repository: IMPMNotificationPrefPaperlessRepository) :
    BaseMPMFragmentViewModel(), IMPMNotificationPrefPaperlessViewModal {

    /**
     * Receives contact results from getPreferenceContacts and is exposed read-only as response.
     */
    override val prefResponse = SingleLiveEvent<NetworkResult<NotificationPreferenceContactResponse>>()
    /**
     * Receives the initial load result, which carries the full unfiltered list even though
     * internal state keeps only four codes.
     */
    override val preferenceResponse = SingleLiveEvent<NetworkResult<List<PartyPreferences>>>()
    override val preferenceUpdate = SingleLiveEvent<NetworkResult<List<PartyPreferences>>>()
    /**
     * Posts true when the local copy equals the server snapshot, so true means nothing has
     * changed.
     */
    private val _shouldUpdateSaveButtonState = SingleLiveEvent<Boolean>()
    /**
     * Snapshot of the last successful load or update, limited to the four codes, and never edited
     * by UI toggles.
     */
    var preferenceResponseFromServer = mutableListOf<UpdatedPartyPreference>()
    var preferenceResponseLocalCopy = mutableListOf<UpdatedPartyPreference>() // update in real time on UI
    /**
     * Holds local entries that match no snapshot entry exactly; it is rebuilt only when the two
     * lists differ.
     */
    var updatedPartyPreferencesList = mutableListOf<UpdatedPartyPreference>() // final array to send on server

    init {
        // The request always carries these three identifiers, each paired with its type label.
        val partyIdentifications = listOf(
            PartyIdentification(Constants.SUBSCRIBER_ID, "SUBSCRIBER_ID"),
            PartyIdentification(Constants.CARD_ID, "CARD_ID"),
            PartyIdentification(Constants.PERSON_ID, "PERSON_ID")
        )
        val partyPrefRequest = NotificationPrefPaperlessRequest(partyIdentifications)
        val featureName = MPMApplication.appContext.getString(R.string.mpmNotificationPrefFeatureName)
        getPreferences(
            featureName,
            partyPrefRequest
        )
    }

    /*
   * When we select/de-select any item, we update the local copy of response. This update will be before hitting save
   * button on UI.
   * */
    override fun updateSelectedItem(selectedItemPreferenceCode: String, userSelectedPreferenceValue: String, value: Boolean) {
        // With an empty local copy or a blank code no edit happens, but the comparison below still
        // runs and posts a state.
        if (preferenceResponseLocalCopy.isNotEmpty() && selectedItemPreferenceCode.isNotEmpty()) {
            val listIndex: Int =
                preferenceResponseLocalCopy.indexOfFirst { it.preferenceCode == selectedItemPreferenceCode } // get current preference item using code
            // An unknown code gives -1, so the list stays unchanged.
            if (listIndex != -1) {
                val currentPartyPref = preferenceResponseLocalCopy[listIndex] // get current preference item using code
                // Both lists may share the same value list from loading, so new lists are built
                // here instead of mutating it; otherwise the server snapshot would change too.
                // Adding does not check for duplicates, so adding "EMAIL" to ["EMAIL"] gives
                // ["EMAIL","EMAIL"].
                val newSelectedValue: ArrayList<String> = if (value) {
                    // add item
                    ArrayList(currentPartyPref.selectedPreferenceValue + userSelectedPreferenceValue)
                } else {
                    // remove item
                    val mutableList = currentPartyPref.selectedPreferenceValue.toMutableList()
                    // Only the first matching occurrence is removed; a value that is absent leaves
                    // the list as it was.
                    mutableList.remove(userSelectedPreferenceValue)
                    ArrayList(mutableList) // Convert back to ArrayList
                }
                // update selected array in preference
                val updatedPartyPreference = currentPartyPref.copy(selectedPreferenceValue = newSelectedValue)
                // update the local copy in array list
                val updatedList = ArrayList(preferenceResponseLocalCopy)
                // The whole list object is replaced, so any reference taken earlier keeps the old
                // contents.
                updatedList[listIndex] = updatedPartyPreference
                preferenceResponseLocalCopy = updatedList // update real time object of arrayList
            }
        }
        //used combined logic to check diff for update button state
        val listFlag = arePreferencesSame(preferenceResponseFromServer, preferenceResponseLocalCopy)
        _shouldUpdateSaveButtonState.postValue(listFlag)
    }

    /*
       * After hitting save button we only need the code and selected values to send back on server
       * */
    override val updatedPrefDataList: List<UpdatedPartyPreference>
        get() = updatedPartyPreferencesList

    /*
       * We added this function to check the diff from local array of selected items & actual response of viewModel
       */
    fun arePreferencesSame(
        serverList: List<UpdatedPartyPreference>,
        localList: List<UpdatedPartyPreference>
    ): Boolean {
        // Makes the comparison ignore order: values are sorted inside each entry and entries are
        // sorted by code, so server A:[SMS,EMAIL] equals local A:[EMAIL,SMS].
        fun normalize(preferencesList: List<UpdatedPartyPreference>): List<UpdatedPartyPreference> {
            return preferencesList.map { preference ->
                val sortedSelectedValue = preference.selectedPreferenceValue.sorted() // Sort internal array
                preference.copy(selectedPreferenceValue = sortedSelectedValue)
            }.sortedBy { it.preferenceCode } // Sort the list based on `preferenceCode`
        }
        val normalizedOriginal = normalize(serverList)
        val normalizedNew = normalize(localList)
        // Uses data-class equality on the normalized copies, so both code and values must match.
        val isSame = normalizedOriginal == normalizedNew
        if (!isSame) {
            // Side effect: the save payload is refreshed only when a difference is found.
            updatedPreferenceDifference(serverList, localList)
        }
        return isSame
    }

    fun updatedPreferenceDifference(
        serverList: List<UpdatedPartyPreference>,
        localList: List<UpdatedPartyPreference>
    ) {
        // Membership is tested on the raw, unsorted entries, so if B changed, a reordered
        // A:[SMS,EMAIL] against server A:[EMAIL,SMS] is also sent as changed.
        val originalSet = serverList.toSet()
        updatedPartyPreferencesList = localList.filter { it !in originalSet }.toMutableList()
    }


    override fun getPreferenceContacts(featureName: String) {
        // The result is posted to prefResponse, not to the preference events.
        viewModelScope.launch {

            postLoadingEvent(prefResponse)

            val response = repository.getNotificationPreferenceContacts(featureName)
            if (response.isSuccessful) {
                val list = response.body()

                // A successful response with no body is turned into an error event.
                if (list == null) {
                    postErrorEvent("Empty Response", prefResponse)
                } else {
                    prefResponse.postValue(NetworkResult.Success(list))
                }
            } else {
                // On failure the HTTP status message is posted, not the error body as the other
                // two requests do.
                val errorException = response.message()
                prefResponse.postValue(NetworkResult.Error(errorException))
            }
        }
    }



    override val response: LiveData<NetworkResult<NotificationPreferenceContactResponse>>
        get() = this.prefResponse

    override val responsePreference: LiveData<NetworkResult<List<PartyPreferences>>>
        get() = this.preferenceResponse

    override val shouldUpdateSaveButtonState: LiveData<Boolean>
        get() = this._shouldUpdateSaveButtonState

    override val updatePreference: LiveData<NetworkResult<List<PartyPreferences>>>
        get() = this.preferenceUpdate

    /**
     * Update user preference data
     */
    override fun updatePreferences(
        featureName: String,
        partyIdentification: NotificationPrefPaperlessRequest
    ) {
        // Sends the edited preferences and, on success, re-bases both lists on the server's reply.
        viewModelScope.launch {

            postLoadingEvent(preferenceUpdate)

            val response = repository.updatePreference(featureName, partyIdentification)
            if (response.isSuccessful) {
                // A missing partyPreferences clears all three lists and posts an empty success.
                val list = response.body()?.partyPreferences
                if (list == null) {
                    resetLocalDataCopies()
                    preferenceUpdate.postValue(NetworkResult.Success(emptyList()))
                } else {
                    // Only these four codes feed the internal lists, while observers still get the
                    // full list below.
                    val filteredList = list.filter { item ->
                        when (item.preferenceCode) {
                            "NOTIFICATIONS_PROCESSED_REQUESTS",
                            "NOTIFICATIONS_HEALTH_WELLNESS",
                            "NOTIFICATIONS_COVERAGE_INFORMATION",
                            "SERVICE_CORRESPONDENCE" -> true

                             else -> false
                        }
                    }
                    updateLocalVariableForInternalLogic(filteredList)
                    preferenceUpdate.postValue(NetworkResult.Success(list))
                }
            } else {
                // Failure also discards local edits, so the save comparison starts from empty
                // lists.
                resetLocalDataCopies()
                val errorException = response.errorBody()?.string() // Use safe call
                preferenceUpdate.postValue(NetworkResult.Error(errorException))
            }
        }
    }


    /*
    * Get Preferences data*/
    private fun getPreferences(featureName: String, partyIdentification: NotificationPrefPaperlessRequest) = viewModelScope.launch {

        // Posted before the request so observers show loading first.
        postLoadingEvent(preferenceResponse)

        val response = repository.getPreference(featureName, partyIdentification)
        if (response.isSuccessful) {
            val list = response.body()?.partyPreferences
            // No preference list clears local state, which makes later toggles do nothing until a
            // reload.
            if (list == null) {
                resetLocalDataCopies()
                preferenceResponse.postValue(NetworkResult.Success(emptyList()))
            } else {
                val filteredList = list.filter { item ->
                    when (item.preferenceCode) {
                        "NOTIFICATIONS_PROCESSED_REQUESTS",
                        "NOTIFICATIONS_HEALTH_WELLNESS",
                        "NOTIFICATIONS_COVERAGE_INFORMATION",
                        "SERVICE_CORRESPONDENCE" -> true

                        else -> false
                    }
                }
                /*Update the response to local array variable to process Save button*/
                updateLocalVariableForInternalLogic(filteredList)
                preferenceResponse.postValue(NetworkResult.Success(list))
            }
        } else {
            // The posted error text comes from the error body and can be null.
            resetLocalDataCopies()
            val errorException = response.errorBody()?.string() // Use safe call
            preferenceResponse.postValue(NetworkResult.Error(errorException))
        }
    }

    private fun resetLocalDataCopies() {
        // All three lists are cleared when any one of them holds items.
        if (this.preferenceResponseLocalCopy.isNotEmpty() || this.preferenceResponseFromServer.isNotEmpty() ||
            updatedPartyPreferencesList.isNotEmpty()) {
            // Cleared in place, so the list returned earlier by updatedPrefDataList is the same
            // object and is emptied too.
            this.preferenceResponseLocalCopy.clear()
            this.preferenceResponseFromServer.clear()
            this.updatedPartyPreferencesList.clear()
        }
    }

    /*
    * Update the response to local array variable to process Save button*/
    private fun updateLocalVariableForInternalLogic(filteredList: List<PartyPreferences>?) {
        // Both lists are refilled with separate entry objects, so replacing an entry in the local
        // copy never touches the snapshot.
        if (!filteredList.isNullOrEmpty()){
            resetLocalDataCopies()
            filteredList.forEach { item ->
                preferenceResponseLocalCopy.add(
                    UpdatedPartyPreference(
                        preferenceCode = item.preferenceCode,
                        selectedPreferenceValue = item.selectedPreferenceValue
                    )
                )
                preferenceResponseFromServer.add(
                    UpdatedPartyPreference(
                        preferenceCode = item.preferenceCode,
                        selectedPreferenceValue = item.selectedPreferenceValue
                    )
                )
            }
        }else {
            // A null or empty filtered list leaves every list empty.
            resetLocalDataCopies()
        }
    }
}
