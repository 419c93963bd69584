/*
 * Declares the banner view model contract. getFeatureSpecificBanner starts a fetch, and its
 * loading, success or error state reaches observers through responseBanner, which is backed by the
 * mutable _responseBanner.
 */
package com.talderia.ui.feature_specific_banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.banner.Banner

interface IMPMBannerViewModel : IBaseMPMFragmentViewModel {
    val _responseBanner: MutableLiveData<NetworkResult<List<Banner>>>
    val bannerIconBaseUrl : String
    fun getFeatureSpecificBanner(featureName: String)
    val responseBanner: LiveData<NetworkResult<List<Banner>>>
}
