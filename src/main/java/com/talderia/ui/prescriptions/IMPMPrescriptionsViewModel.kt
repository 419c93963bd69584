/*
 * Contract for the prescriptions screen's view model: three visibility flags, a savings result
 * stream, and actions that open external pages or a confirmation dialog from a given Context.
 * getRxSavingsAmount only starts a load; its outcome arrives later through responseRxSavings, not
 * as a return value.
 */
package com.talderia.ui.prescriptions

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMPrescriptionsViewModel : IBaseMPMFragmentViewModel {
    var saveOnMedicinesVisible: Boolean
    var pharmacyBenefitsVisible: Boolean
    var homeDeliveryVisible: Boolean
    val _response: MutableLiveData<NetworkResult<RxSavingModel>>
    val responseRxSavings: LiveData<NetworkResult<RxSavingModel>>
    fun isMedicareVisible(mContext: Context): Boolean
    fun actionExpressScript(context: Context)
    fun actionOptumRx(context: Context)
    fun actionCTA(context: Context)
    fun gotToAmazonPharmacy(context: Context)
    fun gotToExpressScript(context: Context)
    fun getRxSavingsAmount(coverageId:String, featureName :String)
}
