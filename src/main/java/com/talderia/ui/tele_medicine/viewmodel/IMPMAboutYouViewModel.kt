/*
 * Defines the about-you step. Three setters take the reason, health-summary sharing and privacy,
 * while getProviderInfo, updateVitals and the two fetch calls return nothing and publish
 * NetworkResult values on LiveData. Each read-only stream has an underscore-named MutableLiveData
 * twin declared here as well, so any holder of the interface can post to it.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.entity.visit.Vitals
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMAboutYouViewModel : IBaseMPMFragmentViewModel {
    fun setReasonForVisit(reason: String)
    fun setShareHealthSummary(shareHealthSummary: Boolean)
    fun setPrivacy(privacy: Boolean)
    fun getProviderInfo(providerInfo: ProviderInfo)
    /**
     * Every input is nullable: raw height, weight and temperature text plus an optional visit
     * context.
     */
    fun updateVitals(
        heightText: String?,
        weightText: String?,
        temperatureText: String?,
        visitContext: VisitContext?
    )

    val providerInfo: LiveData<NetworkResult<Provider>>
    val isVitalsUpdated: LiveData<NetworkResult<Boolean>>
    val visitContext: LiveData<NetworkResult<VisitContext>>
    fun fetchVisitContext()
    val vitals: LiveData<NetworkResult<Vitals>>
    fun fetchVitals()

    val _providerInfo: MutableLiveData<NetworkResult<Provider>>
    val _isVitalsUpdated: MutableLiveData<NetworkResult<Boolean>>
    val _visitContext: MutableLiveData<NetworkResult<VisitContext>>
    val _vitals: MutableLiveData<NetworkResult<Vitals>>

}
