/*
 * Fetches visibility rules through the repository on the view model's coroutine scope and
 * publishes each stage to one MutableLiveData, which observers read through the read-only
 * responseVisibilityRules. Each call posts a loading state first, then either a Success with the
 * response's features or an Error.
 */
package com.talderia.ui.horizon_myway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.my_way.Features
import com.talderia.model.my_way.MyWayVisibilityRulesRequest
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMMyWayRepository
import com.talderia.variant.IMPMFlavor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMMyWayViewModel @Inject constructor(private val repository: IMPMMyWayRepository,private val mpmFlavour: IMPMFlavor) :
    BaseMPMFragmentViewModel(), IMPMMyWayViewModel {

    override fun getMyWayVisibilityRules(
        featureName: String,
        myWayVisibilityRulesRequest: MyWayVisibilityRulesRequest
    ) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it before any result
            // arrives.
            _responseVisibilityRules.postLoadingState()

            val response = repository.getMyWayVisibilityRules(featureName, myWayVisibilityRulesRequest)
            if (response.isSuccessful) {
                val visibilityRules = response.body()?.features
                // A successful reply with no body, or with a null features list, is treated as a
                // failure with an empty message rather than as an empty success.
                if (visibilityRules == null) {
                    _responseVisibilityRules.postErrorState("")
                } else {
                    _responseVisibilityRules.postValue(NetworkResult.Success(visibilityRules))
                }
            } else {
                // The Error carries the raw HTTP status message, not the error body, which is only
                // printed.
                println("Error ${response.errorBody()}")
                _responseVisibilityRules.postValue(
                    NetworkResult.Error(
                        response.raw().message
                    )
                )
            }
        }
    }

    override val mpmOrganisationVisibiltyRulesAPI: String = mpmFlavour.mpmOrganisationVisibiltyRulesAPI

    override val _responseVisibilityRules: MutableLiveData<NetworkResult<List<Features>>> =
        MutableLiveData()
    override val responseVisibilityRules: LiveData<NetworkResult<List<Features>>>
        get() = _responseVisibilityRules
}
