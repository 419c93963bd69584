/*
 * Loads and saves the current consumer's allergies, medications and pre-existing conditions
 * through the SDK's consumer manager. Each kind of data has one LiveData of NetworkResult. Every
 * call reads the consumer from TelemedicineConstant.CONSUMER and passes an anonymous callback to
 * the SDK, and that callback turns the outcome into Success or Error on the matching LiveData.
 * Reads and saves for one kind of data share the same LiveData, so a failed save replaces whatever
 * list state observers last saw. Allergy calls and condition saves use postValue, while the other
 * medication and condition paths assign value, which LiveData accepts only on the main thread.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.health.Allergy
import com.taldavo.sdk.entity.health.Condition
import com.taldavo.sdk.entity.health.Medication
import com.taldavo.sdk.manager.SDKCallback
import com.taldavo.sdk.manager.SDKValidatedCallback
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMMedicalInformationViewModel @Inject constructor(private val awsdk:AWSDK) :
    BaseMPMFragmentViewModel(),IMPMMedicalInformationViewModel{
    /**
     * Single backing store for conditions. The read-only and the underscore-prefixed overrides
     * both return this same object.
     */
    private val mutablePreExisting= MutableLiveData<NetworkResult<List<Condition>>>()
    private val mutableAllergiesList= MutableLiveData<NetworkResult<List<Allergy>>>()
    private val mutableMedications= MutableLiveData<NetworkResult<List<Medication>>>()
    override val allergiesList: LiveData<NetworkResult<List<Allergy>>> get() = mutableAllergiesList
    override val medications: LiveData<NetworkResult<List<Medication>>> get() = mutableMedications
    override val preExisting: LiveData<NetworkResult<List<Condition>>> get() = mutablePreExisting
    /**
     * The underscore-prefixed overrides hand out the mutable objects, so anyone holding the
     * interface can post states that observers of the read-only properties will also receive.
     */
    override val _allergiesList: MutableLiveData<NetworkResult<List<Allergy>>>
        get() = mutableAllergiesList

    override val _medications: MutableLiveData<NetworkResult<List<Medication>>>
        get() = mutableMedications

    override val _preExisting: MutableLiveData<NetworkResult<List<Condition>>>
        get() = mutablePreExisting

    /**
     * With no consumer, goes straight to an error state with an empty message and never shows
     * loading. Otherwise it shows loading first, and one of the three callbacks replaces it.
     */
    override fun getAllergiesList() {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null) {
                postLoadingState(mutableAllergiesList)
                awsdk.consumerManager.getAllergies(
                    consumer,
                    object : SDKValidatedCallback<List<Allergy>, SDKError> {
                        override fun onResponse(response: List<Allergy>?, error: SDKError?) {
                            // A null response is treated as failure even when error is also null.
                            // In that case error.toString() yields the text "null".
                            if (response != null) {
                                mutableAllergiesList.postValue(NetworkResult.Success(response))
                            } else
                                mutableAllergiesList.postValue(NetworkResult.Error(error.toString()))
                        }

                        override fun onFailure(t: Throwable) {
                            mutableAllergiesList.postValue(NetworkResult.Error(t.toString()))
                        }

                        // Field-level validation problems are flattened into the map's string
                        // form, such as {field=message}, so observers get one error string rather
                        // than per-field details.
                        override fun onValidationFailure(map: MutableMap<String, String>) {
                            mutableAllergiesList.postValue(NetworkResult.Error(map.toString()))
                        }

                    })
            }else{
                postErrorState("",mutableAllergiesList)
            }
        }
    }

    /**
     * Searches medications matching the given text. Each new search overwrites the previous result
     * on the shared medications LiveData.
     */
    override fun getMedications(medication: String) {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null){
            postLoadingState(mutableMedications)
            awsdk.consumerManager.searchMedications(consumer,
                medication,object :SDKValidatedCallback<List<Medication>, SDKError>{
                    override fun onResponse(response: List<Medication>?, error: SDKError?) {
                        if (response!=null)
                            // Direct assignment here, unlike the postValue calls in
                            // getAllergiesList, works only if the SDK delivers this callback on
                            // the main thread.
                            mutableMedications.value= NetworkResult.Success(response)
                        else
                            mutableMedications.value= NetworkResult.Error(error.toString())
                    }

                    override fun onFailure(t: Throwable) {
                        mutableMedications.value= NetworkResult.Error(t.toString())
                    }

                    override fun onValidationFailure(map: MutableMap<String, String>) {
                        mutableMedications.value= NetworkResult.Error(map.toString())
                    }

                })
            }else
                mutableMedications.value= NetworkResult.Error("")
        }
    }

    override fun getPreExisting() {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null){
            postLoadingState(mutablePreExisting)
            // SDKCallback has no validation-failure method, so a condition fetch ends only in
            // onResponse or onFailure.
            awsdk.consumerManager.getConditions(consumer
                ,object : SDKCallback<List<Condition>, SDKError>{
                    override fun onResponse(response: List<Condition>?, error: SDKError?) {
                        if (response!=null)
                            mutablePreExisting.value= NetworkResult.Success(response)
                        else
                            mutablePreExisting.value= NetworkResult.Error(error.toString())
                    }

                    override fun onFailure(t: Throwable) {
                        mutablePreExisting.value= NetworkResult.Error(t.toString())
                    }

                })
            }else{
                mutablePreExisting.value= NetworkResult.Error("")
            }
        }
    }

    override fun updateAllergies(allergiesList: List<Allergy>) {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null)
            // No loading state is posted here; a failed save is reported on the allergies LiveData.
            // With no consumer, nothing happens at all.
            awsdk.consumerManager.updateAllergies(consumer,allergiesList
                ,object : SDKCallback<Void, SDKError>{
                    override fun onResponse(response: Void?, error: SDKError?) {
                        var text:String=response.toString()
                        print(text)
                        // When there is no error, nothing is posted, so the allergies LiveData
                        // keeps its previous state and observers get no confirmation of a
                        // successful save.
                        if (error != null)
                            mutableAllergiesList.postValue(NetworkResult.Error(error.toString()))
                    }

                    override fun onFailure(t: Throwable) {
                        mutableAllergiesList.postValue(NetworkResult.Error(t.toString()))
                    }

                })
        }
    }

    /**
     * Unlike the allergy and condition saves, this shows a loading state and reports success. With
     * no consumer it reports an empty error rather than doing nothing.
     */
    override fun updateMedications(list: List<Medication>) {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null){
           postLoadingState(mutableMedications)
            awsdk.consumerManager.updateMedications(consumer,list
                ,object : SDKCallback<Void, SDKError>{
                    override fun onResponse(response: Void?, error: SDKError?) {
                        if (error != null)
                            mutableMedications.value= NetworkResult.Error(error.toString())
                        else
                            mutableMedications.value= NetworkResult.Success(list)
                    }

                    override fun onFailure(t: Throwable) {
                        mutableMedications.value= NetworkResult.Error(t.toString())
                    }

                })}else
                mutableMedications.value= NetworkResult.Error("")
        }
    }

    /**
     * Mirrors updateAllergies: there is no loading state, a missing consumer does nothing, and a
     * successful save posts nothing. Only errors reach the conditions LiveData.
     */
    override fun updatePreExisting(preExistingList: List<Condition>) {
        viewModelScope.launch {
            val consumer = TelemedicineConstant.CONSUMER
            if (consumer!=null)
            awsdk.consumerManager.updateConditions(consumer,preExistingList
                ,object : SDKCallback<Void, SDKError>{
                    override fun onResponse(response: Void?, error: SDKError?) {
                        var text:String=response.toString()
                        print(text)
                        // A response that arrives without an error leaves mutablePreExisting
                        // unchanged, so the last fetched conditions stay visible.
                        if (error != null)
                            mutablePreExisting.postValue(NetworkResult.Error(error.toString()))
                    }

                    // A transport failure is posted as an Error on the shared conditions LiveData.
                    // This replaces the list state that getPreExisting last set.
                    override fun onFailure(t: Throwable) {
                        mutablePreExisting.postValue(NetworkResult.Error(t.toString()))
                    }

                })
        }
    }
}
