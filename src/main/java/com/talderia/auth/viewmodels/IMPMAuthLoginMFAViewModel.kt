/*
 * Defines what the MFA screen's view model offers: member details, two nullable MFA flags, a way
 * to submit the chosen contact channel with the login state, and whether to hide the app bar.
 * Results of the two kinds of code generation arrive as network-result streams. Each read-only
 * stream has a public underscored event of the same result type beside it.
 */
package com.talderia.auth.viewmodels

import androidx.lifecycle.LiveData
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateResponse
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.operation.NetworkResult
import com.talderia.utils.SingleLiveEvent

interface IMPMAuthLoginMFAViewModel : IBaseMPMFragmentViewModel {
    val responseMFAOptInOutGenerate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
    val responseMFAPrefOTPGenerate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
    val isMFAEnabled: Boolean?
    val isOptIn: Boolean?
    fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails?

    fun submitSelectedChannel(
        selectedChannel: String,
        loginState: MPMAuthLoginMemberLoginStateWAMResponse
    )

    fun hideAppBar(): Boolean

    /**
     * Writable event counterparts of the two streams above. They are public, so any holder of this
     * interface can post to them.
     */
    val _responseMFAPrefOTPGenerate: SingleLiveEvent<NetworkResult<MPMAuthLoginApiFailure>>
    val _responseMFAOptInOutGenerate: SingleLiveEvent<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
}
