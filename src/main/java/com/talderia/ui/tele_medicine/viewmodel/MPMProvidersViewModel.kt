/*
 * Loads the stored consumer's practices and providers from the SDK's practice providers manager,
 * and reads practice types from a bundled JSON asset. Each SDK result is exposed as a
 * NetworkResult on a LiveData whose backing field the callbacks assign through value rather than
 * postValue. getProviderList passes PRACTICE and STATE from TelemedicineConstant as they are at
 * call time, so they should be set before it runs. The practice type list is one shared instance
 * that each parse clears and refills.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.manager.SDKCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.model.PracticeTypeModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.utils.loadJSONFromAsset

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONArray

@HiltViewModel
class MPMProvidersViewModel @Inject constructor(
    private val awsdk: AWSDK
) : BaseMPMFragmentViewModel(),
    IMPMProvidersViewModel {

    override val _practice = MutableLiveData<NetworkResult<List<Practice>>>()
    override val practice: LiveData<NetworkResult<List<Practice>>> get() = _practice

    override val _providerList = MutableLiveData<NetworkResult<List<ProviderInfo>>>()
    override val providerList: LiveData<NetworkResult<List<ProviderInfo>>> get() = _providerList

    /**
     * Asset name read by getPracticeTypeFromJson.
     */
    override val jsonFile = "telemedicine_practice.json"
    /**
     * This same instance is returned by every parse, so a list obtained earlier changes when the
     * asset is parsed again.
     */
    override val practiceTypeList: ArrayList<PracticeTypeModel> = ArrayList()

    override fun getPractice() {
        viewModelScope.launch {
            // With no stored consumer, nothing is posted, not even a loading state.
            TelemedicineConstant.CONSUMER?.let {
                awsdk.let { nnAwsdk ->
                    postLoadingState(_practice)

                    nnAwsdk.practiceProvidersManager.getPractices(
                        it, object : SDKCallback<List<Practice>, SDKError> {
                            override fun onResponse(
                                response: List<Practice>?,
                                error: SDKError?
                            ) {
                                // Any non-null response becomes Success, even an empty list. A
                                // null response becomes Error(error.toString()), which reads
                                // "null" if the SDK error is also null.
                                _practice.value = response?.let { result ->
                                    NetworkResult.Success(result)
                                } ?: run { NetworkResult.Error(error.toString()) }
                            }

                            override fun onFailure(error: Throwable) {
                                _practice.value = NetworkResult.Error(error.message)
                            }
                        })
                }
            }
        }
    }

    override fun getProviderList() {
        viewModelScope.launch {
            // A missing consumer yields Error("") without a loading state first.
            if (TelemedicineConstant.CONSUMER == null || awsdk == null) {
                _providerList.value = NetworkResult.Error("")
                return@launch
            }
            postLoadingState(_providerList)

            // The arguments in use are the consumer, the practice, and the state, in the third and
            // eighth positions after the consumer; all other filters are passed as null.
            awsdk.practiceProvidersManager.findProviders(
                TelemedicineConstant.CONSUMER,
                TelemedicineConstant.PRACTICE,
                null,
                null,
                null,
                null,
                TelemedicineConstant.STATE,
                null,
                null,
                object : SDKCallback<List<ProviderInfo>, SDKError> {
                    override fun onResponse(response: List<ProviderInfo>?, sdkError: SDKError?) {
                        // Loading is set and then replaced within the same callback by Success or
                        // Error.
                        _providerList.value = NetworkResult.Loading()

                        response?.let {
                            _providerList.value = NetworkResult.Success(it)
                        } ?: run {
                            _providerList.value = NetworkResult.Error(sdkError.toString())
                        }
                    }

                    override fun onFailure(error: Throwable) {
                        // The throwable is printed to standard output, and its message, which may
                        // be null, goes into the Error.
                        System.out.print(error.toString())
                        _providerList.value = NetworkResult.Error(error.message)
                    }
                })
        }
    }

    /**
     * The shared practiceTypeList is cleared and refilled from the asset on each call.
     */
    override fun getPracticeTypeFromJson(activity: Activity): List<PracticeTypeModel> {
        val jsonData = loadJSONFromAsset(activity, jsonFile)
        // The asset must hold a top-level JSON array; org.json throws JSONException otherwise.
        val jsonArray = JSONArray(jsonData)
        // Clearing first keeps repeated calls from appending duplicates. An array of three objects
        // always yields exactly three models, in array order.
        practiceTypeList.clear()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            // getString throws JSONException if sourceId or practiceType is missing. sourceId is
            // passed as the first constructor argument.
            val uniqueEmployeeID = jsonObject.getString("sourceId")
            val practiceType = jsonObject.getString("practiceType")
            practiceTypeList.add(PracticeTypeModel(uniqueEmployeeID, practiceType))
        }
        return practiceTypeList
    }
}
