/*
 * The interface for a provider-selection view model. Provider and practice lists are requested
 * without arguments and delivered through mutable and read-only LiveData pairs of NetworkResult.
 * Practice types instead come back directly from a call that needs an Activity.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.ui.tele_medicine.model.PracticeTypeModel
import java.util.ArrayList

interface IMPMProvidersViewModel : IBaseMPMFragmentViewModel {

    fun getProviderList()

    val _providerList: MutableLiveData<NetworkResult<List<ProviderInfo>>>

    val providerList: LiveData<NetworkResult<List<ProviderInfo>>>

    fun getPractice()

    val _practice: MutableLiveData<NetworkResult<List<Practice>>>

    val practice: LiveData<NetworkResult<List<Practice>>>


    fun getPracticeTypeFromJson(context: Activity): List<PracticeTypeModel>

    /**
     * This is typed as java.util.ArrayList, so callers get a mutable list, unlike the read-only
     * List that getPracticeTypeFromJson returns.
     */
    val practiceTypeList:ArrayList<PracticeTypeModel>

    val jsonFile:String


}
