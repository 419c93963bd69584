/*
 * Contract for a view model that loads feature visibility for a user type and publishes the
 * outcome as NetworkResult LiveData.
 */
package com.talderia.ui.visibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult

interface IMPMVisibilityViewModel {
    val responseVisibilityList: LiveData<NetworkResult<List<FeatureVisibilityEntity>>>
    val _response: MutableLiveData<NetworkResult<List<FeatureVisibilityEntity>>>

    fun getVisibilityList(userType: String, featureList: ArrayList<FeatureVisibilityEntity>)
}
