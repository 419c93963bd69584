/*
 * Contract for the urgent care view model: its three request methods return nothing and deliver
 * each outcome as a NetworkResult through LiveData. Read-only LiveData properties are exposed for
 * observers next to mutable ones for posting, and latLong and placeDescription hold state a caller
 * can change between calls.
 */
package com.talderia.ui.urgent_care

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benefit_overview.Plans

interface IMPMUrgentCareViewModel : IBaseMPMFragmentViewModel
{
    var latLong                         : LatLng?
    var placeDescription                : String
    val section                         : String

    val responseBenefitsPlan            : LiveData<NetworkResult<List<Plans>>>
    val responsePlacesPredictions       : LiveData<NetworkResult<List<Predictions>>>
    val responsePlacesDetail            : LiveData<NetworkResult<PlacesDetailModel>>

    // Mutable holders are part of the interface, so any holder of this type can post values, not
    // only the implementation.
    val _responsePlacesDetail           : MutableLiveData<NetworkResult<PlacesDetailModel>>
    val _responsePlacesPredictions      : MutableLiveData<NetworkResult<List<Predictions>>>
    val _responsePlan                   : MutableLiveData<NetworkResult<List<Plans>>>


    //================ Places API Start Here ==================================
    fun getPlacesPredictions(query: String, sessionToken: String)
    fun getPlaceDetail(placeId: String, sessionToken: String)

    //================ Places API End Here ====================================
    fun getPlanDetail(membergid : String, groupId: String, planId:String)


}
