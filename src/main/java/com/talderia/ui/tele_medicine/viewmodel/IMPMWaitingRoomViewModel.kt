/*
 * The interface for a waiting-room view model. It covers building a visit, starting it from an
 * Intent, cancelling, applying a coupon, and accepting or declining transfers. Each action's
 * outcome has its own writable LiveData and read-only LiveData pair, mostly NetworkResult of
 * Boolean, String, Visit or Intent.
 */
package com.talderia.ui.tele_medicine.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavo.sdk.entity.visit.Visit
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMWaitingRoomViewModel : IBaseMPMFragmentViewModel {

    fun buildVisit()

    val _buildVisit: MutableLiveData<NetworkResult<Visit>>

    val buildVisit: LiveData<NetworkResult<Visit>>

    /**
     * Starting takes an Android Intent. The resulting video Intent is surfaced separately through
     * videoIntent.
     */
    fun startVisit(intent: Intent)

    val _visitCancel: MutableLiveData<NetworkResult<String>>

    val isVisitCancelled: LiveData<NetworkResult<String>>

    val _providerUnavailable: MutableLiveData<NetworkResult<Boolean>>

    val providerUnavailable: LiveData<NetworkResult<Boolean>>

    /**
     * Cancellation needs a Context, and its result is a String NetworkResult read as
     * isVisitCancelled.
     */
    fun cancelVisit(context: Context)

    fun applyCouponCode()

    val _visitTransfer: MutableLiveData<NetworkResult<Boolean>>

    val visitTransfer: LiveData<NetworkResult<Boolean>>

    fun acceptTransfer()

    val _declineTransfer: MutableLiveData<NetworkResult<Boolean>>

    val declineTransfer: LiveData<NetworkResult<Boolean>>

    /**
     * This takes a Visit explicitly, unlike acceptTransfer, which takes no arguments.
     */
    fun acceptPostVisitTransfer(postVisit: Visit)

    val _videoIntent: MutableLiveData<NetworkResult<Intent>>

    val videoIntent: LiveData<NetworkResult<Intent>>

    val _visitStarted:MutableLiveData<NetworkResult<Boolean>>
    val isVisitStarted:LiveData<NetworkResult<Boolean>>

    val _couponCode: MutableLiveData<NetworkResult<Boolean>>

    val couponCode: LiveData<NetworkResult<Boolean>>

    /**
     * The waiting count is a bare Int with no NetworkResult wrapper, so it carries no loading or
     * error state.
     */
    val _waitingCount: MutableLiveData<Int>

    val waitingCount:LiveData<Int>

}
