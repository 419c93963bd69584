package com.talderia.ui.id_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talderia.api.NetworkResult
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.utils.MPMPlatformConstants

import kotlinx.coroutines.launch

class MPMIDCardViewModel(
    private val repository: IMPMIDCardRepository
) : ViewModel() {

    private val _responseIDCardWalletToken = MutableLiveData<NetworkResult<String>>()
    val responseIDCardWalletToken: MutableLiveData<NetworkResult<String>>
        get() = _responseIDCardWalletToken

    fun getIDCardWalletToken(
        featureName: String, requestingMemberId: String, request: IDCardWalletTokenRequest
    ) {
        viewModelScope.launch {
            // Set before the request starts, so anything reading it during the call sees this
            // member; it stays set even when the call fails.
            MPMPlatformConstants.ID_CARD_REQUESTING_MEMBER_ID = requestingMemberId
            // Observers get the loading state before any result or error.
            postLoadingEvent(_responseIDCardWalletToken)
            val response =
                repository.getIDCardWalletToken(featureName, requestingMemberId, request)
            if (response.isSuccessful) {
                if (response.body() == null) {
                    // A successful response with no body is reported as an error with an empty
                    // message.
                    postErrorEvent("", _responseIDCardWalletToken)
                } else {
                    // The body is read into a String here and can only be read once.
                    val platformTokenResponse = response.body()!!.string()
                    _responseIDCardWalletToken.postValue(NetworkResult.Success(platformTokenResponse))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseIDCardWalletToken.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }
}
