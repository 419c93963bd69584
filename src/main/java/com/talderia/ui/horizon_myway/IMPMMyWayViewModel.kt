/*
 * Declares what the screen's view model must provide: a call that fetches visibility rules for a
 * request, and a LiveData stream that reports loading, success with a list of Features, or error.
 * The stream is backed by a writable holder that the implementation posts into.
 */
package com.talderia.ui.horizon_myway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.my_way.Features
import com.talderia.model.my_way.MyWayVisibilityRulesRequest

interface IMPMMyWayViewModel : IBaseMPMFragmentViewModel {

    val responseVisibilityRules: LiveData<NetworkResult<List<Features>>>

    val mpmOrganisationVisibiltyRulesAPI: String

    fun getMyWayVisibilityRules(
        baseURL: String,
        myWayVisibilityRulesRequest: MyWayVisibilityRulesRequest
    )

    val _responseVisibilityRules: MutableLiveData<NetworkResult<List<Features>>>
}
