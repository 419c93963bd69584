/*
 * Loads the member's current addresses from the repository and exposes them as LiveData.
 * getCurrentAddress posts a loading state and builds a request from Constants.MEMBER_ID with empty
 * fields. It stamps the request with the current UTC time, then posts either Success with the
 * address list or Error with the error body text. Observers read responseCurrentAddress, which
 * returns the same object as _responsePost.
 */
package com.talderia.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.change_address_setting.request.ChangeAddressSettingRequest
import com.talderia.model.change_address_setting.response.Addresses
import com.talderia.model.change_address_setting.response.ChangeAddressSettingResponse
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMChangeAddressSettingsRepository
import com.talderia.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMChangeAddressSettingsViewModel @Inject constructor(
    private val repository: IMPMChangeAddressSettingsRepository
) : BaseMPMFragmentViewModel(), IMPMChangeAddressSettingsViewModel {
    /**
     * Updated only through postValue and postLoadingState inside the launched coroutine.
     */
    override val _responsePost = MutableLiveData<NetworkResult<List<Addresses>>>()

    override val currentZuluTime: String get() {
        // The time zone is set to UTC. No locale is set, so the time is formatted in the device's
        // default locale.
        val formatter = SimpleDateFormat(Constants.ZULU_DATE_TIME_PATTERN.toPattern())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // Calendar gives the current instant; the formatter's UTC zone, not the calendar's zone,
        // decides the printed date and hour.
        return formatter.format(Calendar.getInstance().getTime())
    }

    override fun getCurrentAddress(featureName: String) {
        viewModelScope.launch {
            _responsePost.postLoadingState()
            // The this@ qualifier reads the property rather than the local being declared on this
            // line.
            val currentZuluTime: String = this@MPMChangeAddressSettingsViewModel.currentZuluTime


            // Only the member ID is filled in; the four strings and three type lists are empty.
            val request = ChangeAddressSettingRequest(
                Constants.MEMBER_ID,
                "",
                "",
                "",
                "",
                addressType = arrayListOf(),
                phoneType = arrayListOf(),
                emailType = arrayListOf()
            )

            val response = repository.getCurrentAddress(featureName, currentZuluTime, request)
            if (response.isSuccessful) {
                val responseBody = response.body() as ChangeAddressSettingResponse?
                val list = responseBody?.let { it.contacts?.addresses }
                // A null body, null contacts or null addresses all end as an empty Success, never
                // as an Error.
                if (list != null) {
                    _responsePost.postValue(NetworkResult.Success(list))
                } else {
                    _responsePost.postValue(NetworkResult.Success(emptyList()))
                }
            } else {
                val errorResponse = "Error " + response.errorBody()
                println(errorResponse)
                // Error carries null when the response has no error body.
                _responsePost.postValue(NetworkResult.Error(response.errorBody()?.string()))
            }
        }
    }

    override val responseCurrentAddress: LiveData<NetworkResult<List<Addresses>>> get() = _responsePost
}
