/*
 * Sets up and signs in to a telemedicine SDK, and fetches an auth token response through the
 * repository. Each public operation launches a coroutine in viewModelScope, sets its own
 * MutableLiveData to Loading, and then replaces it with Success or Error from an SDK callback or
 * the repository result. The read-only LiveData properties expose those backing fields to
 * observers. The three result streams are kept separately, and none of these methods checks
 * another's state before running.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.authentication.Authentication
import com.taldavo.sdk.manager.SDKCallback
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.telemedicine.AmwellAuthTokenResponse
import com.talderia.ui.tele_medicine.repositories.IMPMTelemedicineRepository
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.utils.MPMPlatformConstants
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MPMTelemedicineViewModel @Inject constructor(
    private  var repository: IMPMTelemedicineRepository,
    val awsdk: AWSDK,
    private val mpmConfiguration: IMPMVariant
) : BaseMPMFragmentViewModel(), IMPMTelemedicineViewModel {

    /**
     * Backs responseData and holds only the outcome of getTelemedicineAuth.
     */
    override val _response = MutableLiveData<NetworkResult<AmwellAuthTokenResponse>>()
    override val _isInitialized = MutableLiveData<NetworkResult<Boolean>>()
    override val _auth = MutableLiveData<NetworkResult<Authentication>>()


    override fun authenticate() {
        viewModelScope.launch {
            try {
                // When the token is empty, the method returns without touching _auth, so observers
                // get neither Loading nor a result.
                if (TelemedicineConstant.AMWELL_SDK_TOKEN.isNotEmpty()) {
                    _auth.value = NetworkResult.Loading();
                    awsdk.authenticateMutual(TelemedicineConstant.AMWELL_SDK_TOKEN, object : SDKCallback<Authentication, SDKError>{
                        override fun onResponse(response: Authentication?, e: SDKError?) {
                            // Success needs all three: no error, a non-null response, and full
                            // authentication. A response that is present but only partly
                            // authenticated becomes an Error.
                            if(e == null && response!= null && response.isFullyAuthenticated){
                                _auth.value = NetworkResult.Success(response)
                            }else{
                                // Also reached when e is null but the response is missing or not
                                // fully authenticated.
                                _auth.value = NetworkResult.Error(e?.toString() ?: "Authentication is missing or incomplete")
                            }
                        }

                        override fun onFailure(error: Throwable) {
                            _auth.value = NetworkResult.Error(error.message.toString())
                        }
                    })


                }
            } catch (e: Exception) {
                // An exception raised after Loading was set is only printed, so _auth can stay at
                // Loading.
                e.printStackTrace()
            }
        }
    }

    override val auth: LiveData<NetworkResult<Authentication>>
        get() = _auth;



    override val responseData: LiveData<NetworkResult<AmwellAuthTokenResponse>>
        get() = _response

    override fun getTelemedicineAuth(featureName: String, activity: Activity) {
        viewModelScope.launch {
            _response.value = NetworkResult.Loading()
            val response = repository.getTelemedicineAuth(featureName,mpmConfiguration)
            // A successful response with a null body leaves _response at Loading, because no
            // branch handles that case.
            if (response.isSuccessful) {
                if (response.body() != null) {
                    _response.value = NetworkResult.Success(response.body()!!)
                }
            } else {
                // The Error carries the raw HTTP status message and is posted rather than set
                // directly.
                _response.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override fun initializeSDK(horizonBlueActivity: Activity)
    {
        viewModelScope.launch {
            _isInitialized.value = NetworkResult.Loading();

            // Use the dummy URL and SDK key when DUMMY_LOGIN is set
            val initParams: MutableMap<Int, Any?> = HashMap()
            // The map is keyed by position 0 to 3. With DUMMY_LOGIN, the URL and key both come
            // from string resources. Otherwise the URL is a resource and the key comes from the
            // variant configuration.
            initParams[0] = if (MPMPlatformConstants.DUMMY_LOGIN) horizonBlueActivity.getString(
                R.string.dummy_telemedicine_url
            ) else horizonBlueActivity.getString(R.string.telemedicine_url)
            initParams[1] = if (MPMPlatformConstants.DUMMY_LOGIN) horizonBlueActivity.getString(
                R.string.dummy_telemedicine_sdk_key
            ) else mpmConfiguration.mpmTelemedicineSDKKey
            // Keys 2 and 3 are always Uri.EMPTY and null, whatever the login mode.
            initParams[2] = Uri.EMPTY
            initParams[3] = null
            awsdk.initialize(initParams, object : SDKCallback<Void?, SDKError> {
                override fun onResponse(t: Void?, e: SDKError?) {
                   if(e == null){
                       // The Boolean is read from awsdk.isInitialized when the callback runs, so a
                       // callback with no error can still report Success(false).
                       _isInitialized.value = NetworkResult.Success(awsdk.isInitialized)
                   }else{
                       _isInitialized.value = NetworkResult.Error(e.message)
                   }
                }

                // The Throwable's message may be null, and it is passed to Error unchanged.
                override fun onFailure(throwable: Throwable) {
                    _isInitialized.value = NetworkResult.Error(throwable.message)
                }

            })

        }
    }

    override val isInitialized: LiveData<NetworkResult<Boolean>>
        get() = _isInitialized

}
