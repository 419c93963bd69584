/*
 * Defines the OTP screen's view model. A code is requested through submitSelectedChannel and
 * checked through submitOTPVerification. The account can be locked, and a login can be run by user
 * name. Biometric details can be captured and the biometric-login status stored. Each outcome is
 * published as a LiveData of NetworkResult, with a public MutableLiveData twin of the same type
 * that callers or implementations can post to. The generate and validate calls each have two
 * streams: one typed by MPMAuthLoginApiFailure, the other by the opt-in/out generate and validate
 * responses.
 */
package com.talderia.auth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateResponse
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.JWTAppDataResponse
import com.talderia.operation.NetworkResult
import okhttp3.ResponseBody

interface IMPMAuthLoginOTPViewModel : IBaseMPMFragmentViewModel {
    val responseMFAPrefOTPGenerate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
    val responseMFAPrefOTPValidate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
    val responseMFAOptInOutGenerate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
    val responseMFAOptInOutValidate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPValidateResponse>>
    /**
     * The body type is nullable, so a successful lock result may carry no body.
     */
    val responseLockAccount: LiveData<NetworkResult<ResponseBody?>>
    val selectedChannel: String?
    val stateId: String?
    val responseLogin: LiveData<NetworkResult<JWTAppDataResponse>>

    fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails?

    fun submitSelectedChannel(
        selectedChannel: String,
        loginState: MPMAuthLoginMemberLoginStateWAMResponse
    )

    /**
     * Takes the code together with the channel, the state id and the login state, plus an opt-in
     * flag.
     */
    fun submitOTPVerification(
        userName: String,
        otpCode: String,
        channel: String,
        stateId: String,
        loginState: MPMAuthLoginMemberLoginStateWAMResponse,
        optIn: Boolean
    )

    fun lockAccountAPI(userName: String)

    /**
     * Plain MutableLiveData, unlike the SingleLiveEvent fields in the MFA contract, so a new
     * observer receives the last posted value again.
     */
    val _responseMFAPrefOTPGenerate: MutableLiveData<NetworkResult<MPMAuthLoginApiFailure>>
    val _responseMFAPrefOTPValidate: MutableLiveData<NetworkResult<MPMAuthLoginApiFailure>>
    val _responseMFAOptInOutGenerate: MutableLiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
    val _responseMFAOptInOutValidate: MutableLiveData<NetworkResult<MPMAuthLoginWAMApiOTPValidateResponse>>
    val _responseLogin: MutableLiveData<NetworkResult<JWTAppDataResponse>>
    val _responseLockAccount: MutableLiveData<NetworkResult<ResponseBody?>>

    fun biometricDetails(biometricResponse: BiometricResponse?)
    val biometricCapture: LiveData<BiometricUserResponse>
    val _biometricCapture: MutableLiveData<BiometricUserResponse>
    /**
     * Suspending here, so it must be called from a coroutine.
     */
    suspend fun setLoginWithBiometricStatus(status: Boolean)
    /**
     * Takes only a user name and publishes its outcome as a JWTAppDataResponse.
     */
    fun getUserLogin(userName: String)

    fun hideAppBar(): Boolean

    val isMFAEnabled: Boolean?

}
