/*
 * Runs the chat screen's network calls and publishes each result as a NetworkResult on LiveData
 * streams. Each call first posts a loading state. The auth call then posts exactly one Success or
 * Error, taken from its response or its exception handler. The auth path takes two requests: it
 * fetches an auth code, then sends that code for authentication and reads a session token from a
 * response header. The holiday path posts Success only when the body's data is non-empty. A
 * separate check writes a working-hour Boolean.
 */
package com.talderia.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.ChatAuthCodeResponse
import com.talderia.model.ChatAuthenticationRequest
import com.talderia.model.ChatWithUsHolidayResponse
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMChatWithUsRepository
import com.talderia.utils.Helper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONException

@HiltViewModel
class MPMChatWithUsViewModel @Inject constructor(
    private val repository: IMPMChatWithUsRepository
) : BaseMPMFragmentViewModel(), IMPMChatWithUsViewModel {

    override val _responseChatAuthCode = MutableLiveData<NetworkResult<ChatAuthCodeResponse>>()
    override val _responseHolidayStatus = MutableLiveData<NetworkResult<ChatWithUsHolidayResponse>>()
    override val _isValidChatHour = MutableLiveData<Boolean>()
    override val isValidForChatHour: LiveData<Boolean> = _isValidChatHour

    /**
     * Turns any uncaught throwable from the auth coroutine, such as a failure inside a repository
     * call, into an Error on the auth stream, so it does not escape viewModelScope as an uncaught
     * exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _responseChatAuthCode.postValue(
                NetworkResult.Error(
                    message = throwable.message
                )
            )
    }

    /**
     * Authentication is only attempted when the auth-code call succeeds with a non-null body.
     * Observers of responseChatAuthCode see Loading, then a single terminal result.
     */
    override fun getChatWithUsAuthCode(featureName: String) {
        viewModelScope.launch(exceptionHandler) {
            postLoadingState(_responseChatAuthCode)

            val chatAuthCodeResponse = repository.getChatWithUsAuthCode(featureName)
            if (chatAuthCodeResponse.isSuccessful) {
                chatAuthCodeResponse.body()?.let {
                    try {
                        val chatAuthenticationResponse = repository.getChatWithUsAuthentication(
                            featureName, ChatAuthenticationRequest(it.authCode))
                        try {
                            if (chatAuthenticationResponse.isSuccessful) {
                                // The token comes from the authentication response's headers, not
                                // its body. It is carried to observers inside
                                // ChatAuthCodeResponse, so that type holds the session token here
                                // rather than the auth code.
                                val sessionToken = chatAuthenticationResponse.raw().headers[ARMOR_SESSION_TOKEN].toString()
                                _responseChatAuthCode.postValue(
                                    NetworkResult.Success(
                                        ChatAuthCodeResponse(sessionToken)
                                    )
                                )
                            } else {
                                // A rejected authentication posts an Error with an empty message,
                                // and its HTTP status is not passed on.
                                _responseChatAuthCode.postValue(
                                    NetworkResult.Error(
                                        message = ""
                                    )
                                )
                            }
                        } catch (jsonException: JSONException) {
                            _responseChatAuthCode.postValue(
                                NetworkResult.Error(
                                    message = jsonException.message
                                )
                            )
                        }
                    } catch (jsonException: JSONException) {
                        _responseChatAuthCode.postValue(
                            NetworkResult.Error(
                                message = jsonException.message
                            )
                        )
                    }
                } ?: run {
                    // A successful status with a null body is also reported as an error with an
                    // empty message.
                    postErrorState("", null,_responseChatAuthCode)
                }
            } else {
                // The status code goes only to stdout, for example "Error 500". The posted Error
                // carries the HTTP status text from the raw response.
                val errorLog = "Error ${chatAuthCodeResponse.code()}"
                println(errorLog)
                _responseChatAuthCode.postValue(
                    NetworkResult.Error(
                        message = chatAuthCodeResponse.raw().message
                    )
                )
            }
        }
    }

    /**
     * Unlike the auth handler, this handler is built on each call and reports to the holiday
     * stream.
     */
    override fun getHolidayStatus(featureName: String) {
        // Uncaught failures here are reported as an Error on the holiday stream.
        val holidayExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _responseHolidayStatus.postValue(NetworkResult.Error(message = throwable.message))
        }
        viewModelScope.launch(holidayExceptionHandler) {
            postLoadingState(_responseHolidayStatus)
            val response = repository.getHolidayStatus(featureName)
            if (response.isSuccessful) {
                response.body()?.let {
                    // A body whose data is empty is treated as a failure, with the same "Empty
                    // Response" message as a missing body or a failed call.
                    if (it.data.isNotEmpty()) {
                        _responseHolidayStatus.postValue(NetworkResult.Success(it))
                    } else {
                        _responseHolidayStatus.postValue(
                            NetworkResult.Error(
                                message = "Empty Response"
                            )
                        )
                    }
                } ?: run {
                    _responseHolidayStatus.postValue(NetworkResult.Error(message = "Empty Response",
                        data = response.body()))
                }
            } else {
                // Retrofit returns a null body() for unsuccessful responses, so data is null here
                // as well.
                _responseHolidayStatus.postValue(NetworkResult.Error(message = "Empty Response",
                    data = response.body()))
            }
        }
    }

    /**
     * Returns the backing MutableLiveData itself, typed as mutable, unlike isValidForChatHour,
     * which is exposed read-only.
     */
    override val responseChatAuthCode: MutableLiveData<NetworkResult<ChatAuthCodeResponse>>
        get() = _responseChatAuthCode

    override val responseHolidayStatus: MutableLiveData<NetworkResult<ChatWithUsHolidayResponse>>
        get() = _responseHolidayStatus

    /**
     * Uses setValue rather than postValue. This works because viewModelScope runs on the main
     * dispatcher. No exception handler is attached here.
     */
    override fun isValidChatHour() {
        viewModelScope.launch {
            _isValidChatHour.value = Helper.isWorkingHour()
        }
    }

    companion object {
            /**
             * Header name the session token is read from after authentication.
             */
            private const val ARMOR_SESSION_TOKEN = "armor-session-token"
    }

}
