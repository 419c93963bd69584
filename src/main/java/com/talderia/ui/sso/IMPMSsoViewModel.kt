/*
 * Defines what the SSO screen model exposes: trigger methods that start a reference-number request
 * for each SSO target, LiveData streams that carry the results as NetworkResult values, and
 * location and address lookups alongside the address and coordinate holders. The trigger methods
 * return nothing, so observers must read outcomes from the exposed streams rather than from the
 * calls.
 */
package com.talderia.ui.sso

import android.app.Activity
import android.location.Address
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.talderia.api.NetworkResult
import com.talderia.model.advisory.DynamicBODataSet
import com.talderia.utils.SingleLiveEvent
import java.util.HashMap

interface IMPMSsoViewModel {

    fun getSsoRefNo(sessionId: String, ssoId: String, memberId: String, groupId: String)
    fun getSsoVisionRefNo(sessionId: String, ssoId: String, memberId: String, groupId: String)
    fun getSsoRefNoWithP1(sessionId: String, ssoId: String, memberId: String, groupId: String)
    fun getAmwellSsoRefNo(sessionId: String, ssoId: String)
    fun getSsoPrescriptionRefNo(sessionId: String)

    fun getSsoRefNoForPrimeAndRx(sessionId: String, ssoId: String)
    fun getSsoRefNoForPrimeAndRxWithStartID(sessionId: String, ssoId: String,startId:String)
    /**
     * Takes a member id but no group id, unlike getSsoRefNo and getSsoVisionRefNo.
     */
    fun ssoSapphireUrgentCare(sessionId: String, ssoId: String, memberId: String)

    var addressData: MutableLiveData<String>
    var addressDataForAddress: MutableLiveData<Address>
    var coordinateData: MutableLiveData<LatLng>
    var MSSOMasterDataObj: HashMap<String, String>
    var isFindCostExpanded: Boolean
    var isVisionExpanded: Boolean
    var isFindCareExpanded: Boolean
    val responseRefID: LiveData<NetworkResult<ReferenceNoModel>>
    val responsePrescriptionRefID: LiveData<NetworkResult<ReferenceNoModel>>
    val _response: SingleLiveEvent<NetworkResult<ReferenceNoModel>>
    val _PrescriptionResponse: MutableLiveData<NetworkResult<ReferenceNoModel>>
    fun getCurrentLocation(activity: Activity, fragment: Fragment)
    fun getCurrentLocationForAddress(activity: Activity, fragment: Fragment)
    fun generateMasterSSODataSet(ssoUrl: String)
    fun getAddress(address: String, withCoordinates: Boolean, bundle: Bundle?)
    /**
     * Unlike the repository method of the same name, this takes a read-only Map plus a
     * DynamicBODataSet rather than a HashMap and a content id.
     */
    fun initiateDynamicSSOFlow(params: Map<String, String>, dataSet: DynamicBODataSet, sessionId: String)
}
