/*
 * Re-authenticates in two requests and publishes the session cookies. The first request exchanges
 * the ReAuthRequest for a one-time token. The user id and that token then form the second request.
 * The Set-Cookie values from the second response become the PDSession posted as Success.
 */
package com.talderia.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.PDSession
import com.talderia.model.ReAuthPDSessionRequest
import com.talderia.model.ReAuthRequest
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMWebViewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMWebViewActivityViewModel @Inject constructor(private val repository: IMPMWebViewRepository) :
    BaseMPMFragmentViewModel(), IMPMWebViewActivityViewModel {

    override val _responsePdSession = MutableLiveData<NetworkResult<PDSession>>()
    override val reAuthPDSession: LiveData<NetworkResult<PDSession>>
        get() = _responsePdSession


    override fun getReAuthPDSession(featureName: String, reAuthRequest: ReAuthRequest) {
        viewModelScope.launch {

            _responsePdSession.postLoadingState()

            val tokenResponse = repository.getReAuthOneTimeToken(featureName, reAuthRequest)

            // Only 200 and 201 pass. A 401, for example, posts an empty error and skips the
            // session request.
            if (tokenResponse.raw().code != 201 && tokenResponse.raw().code != 200) {
                _responsePdSession.postErrorState("")
                return@launch
            }

            val reAuthOneTimeToken = tokenResponse.body() ?: return@launch

            val reAuthPdSessionRequest =
                ReAuthPDSessionRequest(reAuthRequest.userId, reAuthOneTimeToken.oneTimeToken)

            val sessionResponse = repository.getReAuthPDSession(featureName, reAuthPdSessionRequest)

            if (sessionResponse.raw().code != 201 && sessionResponse.raw().code != 200) {
                _responsePdSession.postErrorState("")
                return@launch
            }

            // values returns every Set-Cookie header, so several cookies become several entries.
            // If the header is absent, the list is empty.
            val cookies = sessionResponse.raw().headers.values("Set-Cookie")

            _responsePdSession.postValue(NetworkResult.Success(PDSession(cookies)))

        }
    }

}
