/*
 * Declares the view-model contract for the chat screens: three operations, each paired with two
 * holders, one plain-named and one underscored, that carry either a network result or a flag.
 */
package com.talderia.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.ChatAuthCodeResponse
import com.talderia.model.ChatWithUsHolidayResponse

interface IMPMChatWithUsViewModel : IBaseMPMFragmentViewModel {
    val responseChatAuthCode: MutableLiveData<NetworkResult<ChatAuthCodeResponse>>
    val _responseChatAuthCode: MutableLiveData<NetworkResult<ChatAuthCodeResponse>>
    fun getChatWithUsAuthCode(langCde: String)

    val responseHolidayStatus: MutableLiveData<NetworkResult<ChatWithUsHolidayResponse>>
    val _responseHolidayStatus: MutableLiveData<NetworkResult<ChatWithUsHolidayResponse>>
    fun getHolidayStatus(countryCode: String)


    val isValidForChatHour: LiveData<Boolean>
    val _isValidChatHour: MutableLiveData<Boolean>
    /**
     * Returns Unit, so any outcome can reach callers only through the LiveData members.
     */
    fun isValidChatHour()
}
