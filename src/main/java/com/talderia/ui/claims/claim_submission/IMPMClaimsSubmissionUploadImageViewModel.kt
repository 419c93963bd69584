/*
 * Sets the contract for the upload screen's view model. It covers uploading one image with a
 * percentage, totalling selected image sizes into a display string and a validity flag, and
 * sending scan-detail requests. All methods return Unit and deliver their results only through the
 * LiveData properties, so the screen must observe those properties rather than read return values.
 */
package com.talderia.ui.claims.claim_submission

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.ClaimsSubmissionDetailRequest
import com.talderia.model.ClaimsSubmissionDetailResponse
import com.talderia.model.ClaimsSubmissionVirusScanResponse
import com.talderia.model.SelectedImage

interface IMPMClaimsSubmissionUploadImageViewModel : IBaseMPMFragmentViewModel {
    fun sendDetailOfVirusScanImages(trackingNumber: String, request: ClaimsSubmissionDetailRequest)

    val responseVirusScan: LiveData<NetworkResult<ClaimsSubmissionVirusScanResponse>>
    fun sendDetailOfVirusScanAPI(trackingNumber: String, request: ClaimsSubmissionDetailRequest)

    val responseClaimSubmissionDetail: LiveData<NetworkResult<ClaimsSubmissionDetailResponse>>

    fun getTotalImageSize(imageSize: ArrayList<SelectedImage>)

    val totalSizeOfImages: LiveData<String>

    val isTotalFileSizeValid: LiveData<Boolean>

    fun imageUploadForScanning(mediaType: String, url: Uri?, context: Context, requestId: String)

    val responseUploadedPercentage: LiveData<Int>

    /**
     * Each read-only stream has a matching mutable property in the interface, so any holder of the
     * interface can post values, not just the implementation.
     */
    val _responseUploadedPercentage: MutableLiveData<Int>

    val _totalSizeOfImages: MutableLiveData<String>

    val _isTotalFileSizeValid: MutableLiveData<Boolean>

    val _responseClaimSubmissionDetail: MutableLiveData<NetworkResult<ClaimsSubmissionDetailResponse>>

    val _responseVirusScan: MutableLiveData<NetworkResult<ClaimsSubmissionVirusScanResponse>>

}
