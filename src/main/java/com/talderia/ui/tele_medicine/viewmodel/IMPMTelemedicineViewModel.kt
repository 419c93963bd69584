/*
 * The interface for a telemedicine entry view model. It covers SDK initialization, fetching an
 * auth token with an id token, and SDK authentication. Each outcome is posted to a writable
 * LiveData of NetworkResult and read through a matching read-only LiveData.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.authentication.Authentication
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.telemedicine.AmwellAuthTokenResponse

interface IMPMTelemedicineViewModel : IBaseMPMFragmentViewModel {
    fun authenticate()

    fun initializeSDK(activity: Activity)

    /**
     * This needs both the caller's idToken and an Activity. Its token response type matches
     * _response.
     */
    fun getTelemedicineAuth(idToken: String, activity: Activity)

    val _response: MutableLiveData<NetworkResult<AmwellAuthTokenResponse>>

    val responseData: LiveData<NetworkResult<AmwellAuthTokenResponse>>

    val _auth: MutableLiveData<NetworkResult<Authentication>>

    val auth: LiveData<NetworkResult<Authentication>>

    val _isInitialized: MutableLiveData<NetworkResult<Boolean>>

    val isInitialized: LiveData<NetworkResult<Boolean>>

}
