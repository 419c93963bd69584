/*
 * Runs a pharmacy search and a preferred-pharmacy update for a telemedicine screen through the
 * injected SDK's consumer pharmacy manager. getPharmacies sets Loading on a mutable LiveData, and
 * the SDK callback later replaces it with Success or Error; observers read it through the
 * read-only pharmacies view. Both methods read the consumer from TelemedicineConstant, so it has
 * to be set beforehand.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MPMChoosePharmacyViewModel @Inject constructor(
    private val awsdk: AWSDK
) : BaseMPMFragmentViewModel(), IMPMChoosePharmacyViewModel {

    /**
     * Holds the latest search state; only this class writes it.
     */
    override val _pharmacies: MutableLiveData<NetworkResult<List<Pharmacy>>> = MutableLiveData()
    override val pharmacies: LiveData<NetworkResult<List<Pharmacy>>>
        get() = _pharmacies

    override fun getPharmacies(zipCode: String, city: String) {
        viewModelScope.launch {
            // Child coroutine of the outer launch
            launch {
                // Loading is set before the CONSUMER check, so with no consumer no request goes
                // out and the value stays Loading.
                _pharmacies.value = NetworkResult.Loading()
                if (TelemedicineConstant.CONSUMER != null)
                    // The search uses the city and zip code; the first argument is an empty string
                    // and the third is null.
                    awsdk.consumerPharmacyManager.getPharmacies(
                        "",
                        city,
                        null,
                        zipCode,
                        object :
                            SDKValidatedCallback<List<Pharmacy>, SDKError> {
                            override fun onResponse(
                                list: List<Pharmacy>?,
                                sdkError: SDKError?
                            ) {
                                // A null list becomes an Error even when sdkError is also null,
                                // giving the message "null". An empty list still counts as
                                // Success.
                                when (list) {
                                    null -> {
                                        _pharmacies.value = NetworkResult.Error(sdkError.toString())
                                    }
                                    else -> {
                                        _pharmacies.value = NetworkResult.Success(list)

                                    }
                                }

                            }


                            override fun onFailure(error: Throwable) {
                                // Throwable.message can be null, so this Error may carry no text.
                                _pharmacies.value = NetworkResult.Error(error.message)

                            }

                            override fun onValidationFailure(error: Map<String, String>) {
                                // The map is flattened into one string of the form {key=value}.
                                _pharmacies.value = NetworkResult.Error(error.toString())
                            }

                        })
            }
        }

    }

    override fun updatePharmacy() {
        viewModelScope.launch {
            // Child coroutine of the outer launch
            launch {
                // The update is sent only when both CONSUMER and PHARMACY are set. Otherwise
                // nothing happens, and no state is posted either way.
                TelemedicineConstant.CONSUMER?.let { consumer ->
                    TelemedicineConstant.PHARMACY?.let { pharmacy ->
                        awsdk.consumerPharmacyManager.updateConsumerPharmacy(
                            consumer, pharmacy,
                            object : SDKCallback<Void, SDKError> {
                                override fun onResponse(
                                    result: Void?,
                                    sdkError: SDKError?
                                ) {
                                    // Java's Void has no instances, so this prints "null";
                                    // sdkError is not read.
                                    print(result.toString())
                                }

                                override fun onFailure(p0: Throwable) {
                                }

                            })
                    }
                }
            }
        }
    }
}
