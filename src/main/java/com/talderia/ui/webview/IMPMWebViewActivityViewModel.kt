/*
 * getReAuthPDSession starts a re-authentication request. Its outcome, a NetworkResult of
 * PDSession, is observed through reAuthPDSession.
 */
package com.talderia.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.PDSession
import com.talderia.model.ReAuthRequest

interface IMPMWebViewActivityViewModel : IBaseMPMFragmentViewModel {
    val _responsePdSession: MutableLiveData<NetworkResult<PDSession>>
    val reAuthPDSession: LiveData<NetworkResult<PDSession>>
    fun getReAuthPDSession(featureName: String, reAuthRequest: ReAuthRequest)
}
