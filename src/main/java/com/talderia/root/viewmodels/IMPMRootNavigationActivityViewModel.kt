package com.talderia.root.viewmodels

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse
import com.talderia.base.IBaseMPMActivityViewModel

/**
 * Contract of the launcher's view model: root flag, pre-login keys, stored biometric and token
 * details, and the token refresh the signed-in activity runs.
 */
interface IMPMRootNavigationActivityViewModel : IBaseMPMActivityViewModel {
    val mpmWalkMeSDKAppKey: String
    val mpmWalkMeSDKAppSecret: String

    val biometricDetails: LiveData<BiometricUserResponse>
    val tokenDetails: LiveData<MPMAuthLoginTokenExchangeDetails>
    val responseDynamicKeysFromAPI: LiveData<NetworkResult<KeysFromAPIResponse>>
    val responseRefreshTokenFromAPI: LiveData<MPMAuthLoginTokenExchangeResponse>

    /**
     * The last biometric result the repository read; empty until fetchBiometricDetails has run.
     */
    val storedBiometricDetails: BiometricUserResponse

    fun fetchBiometricDetails()
    fun fetchTokenDetails()
    fun getDynamicKeysFromAPI()
    fun getValueForKey(value: String?): String
    fun isDeviceRooted(): Boolean
    fun setDeviceRooted(isRooted: Boolean)
    fun refreshToken(featureName: String, refreshCode: String)
    fun resetAdvisoryBOData()
}
