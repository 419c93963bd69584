/*
 * Exposes notification-related network calls to the UI as LiveData holding NetworkResult values.
 * Each fetch method launches a coroutine in viewModelScope, calls a repository suspend function,
 * and posts the outcome to its own MutableLiveData, which the read-only properties hand to
 * observers. The four streams are independent: contacts, unread count, notification list and SSO
 * reference number. Because postValue is used, results can be delivered from any thread, a later
 * call overwrites the earlier value, and pending work is cancelled when the ViewModel is cleared.
 */
package com.talderia.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import com.talderia.model.notifications.PartyIdentification
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMNotificationRepository
import com.talderia.ui.sso.IMPMSsoRepository
import com.talderia.ui.sso.ReferenceNoModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMNotificationsViewModel @Inject constructor(private val repository: IMPMNotificationRepository, private val ssoRepository: IMPMSsoRepository)
    : BaseMPMFragmentViewModel(), IMPMNotificationsViewModel {

    /**
     * Backing holders required by the interface; each is written only by its matching fetch method
     * and read through the getters below.
     */
    override val _response = MutableLiveData<NetworkResult<CDMContactsResponse>>()
    override val _responseCount = MutableLiveData<NetworkResult<Int>>()
    override val _responseNotification = MutableLiveData<NetworkResult<NotificationResponse>>()
    override val _ssoResponse = MutableLiveData<NetworkResult<ReferenceNoModel>>()

    /**
     * Outcome is three-way: a loading state first, then Success with the body for a successful
     * response that has one, an error state for a successful response without a body, or Error
     * with the HTTP reason phrase.
     */
    override fun getCDMContact(featureName: String ) {
        viewModelScope.launch {
            _response.postLoadingState()
            val response = repository.getCDMContact(featureName)
            if (response.isSuccessful) {
                // A 204 No Content reply counts as successful but has a null body, so it reaches
                // the run branch instead of Success.
                response.body()?.let {
                    _response.postValue(
                        NetworkResult.Success(it))
                } ?: kotlin.run {
                    _response.postErrorState("")
                }
            } else {
                println("Error " + response.code())
                // raw().message is the status line's reason phrase, not the error body; a 404, for
                // example, posts Error with "Not Found".
                _response.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Same flow as getCDMContact; the party identifications pass through unchanged and the body is
     * a bare Int.
     */
    override fun getNotificationCount(featureName: String,partyIdentification: List<PartyIdentification>) {
        viewModelScope.launch {
            _responseCount.postLoadingState()
            val response = repository.getNotificationCount(featureName, partyIdentification)
            if (response.isSuccessful) {
                response.body()?.let {
                    _responseCount.postValue(
                        NetworkResult.Success(it))
                } ?: kotlin.run {
                    _responseCount.postErrorState("")
                }
            } else {
                println("Error " + response.code())
                _responseCount.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Same flow again, feeding responseNotification.
     */
    override fun getNotifications(featureName: String, partyIdentification: List<PartyIdentification>) {
        viewModelScope.launch {
            _responseNotification.postLoadingState()
            val response = repository.getNotifications(featureName, partyIdentification)
            if (response.isSuccessful) {
                response.body()?.let {
                    _responseNotification.postValue(
                        NetworkResult.Success(it))
                } ?: kotlin.run {
                    _responseNotification.postErrorState("")
                }
            } else {
                println("Error " + response.code())
                _responseNotification.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Typed as LiveData so observers cannot post; every read returns the same backing instance.
     */
    override val responseCDMContacts: LiveData<NetworkResult<CDMContactsResponse>>
        get() = _response

    override val responseNotification: LiveData<NetworkResult<NotificationResponse>>
        get() = _responseNotification

    override val responseNotificationCount : LiveData<NetworkResult<Int>>
        get() = _responseCount

    override val responseRefID : LiveData<NetworkResult<ReferenceNoModel>>
        get() = _ssoResponse

    /**
     * The four strings are handed to the SSO repository untouched, and no loading state is posted
     * first, so observers see only the final Success or Error.
     */
    override fun getSsoRefNo(
        featureName: String,
        appIdType: String,
        targetResourceUrl: String,
        startId: String
    ) {
        viewModelScope.launch {
            val response = ssoRepository.getSsoRefId(featureName, appIdType, targetResourceUrl, startId)
            if (response.isSuccessful) {
                response.body()?.let {
                    _ssoResponse.postValue(NetworkResult.Success(it))
                } ?: kotlin.run {
                    _ssoResponse.postErrorState("")
                }
            } else {
                _ssoResponse.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * The repository's return value is discarded and no LiveData is updated.
     */
    override fun updateNotificationStatus(featureName: String, request: NotificationStatusRequest) {
        viewModelScope.launch {
           repository.updateNotificationStatus(featureName, request)
        }
    }
}
