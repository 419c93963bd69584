/*
 * Contract for a fragment view model that loads and saves CachedInAppRatingData, exposing both the
 * mutable LiveData and a read-only view for observers.
 */
package com.talderia.utils.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMInAppRatingsViewModel : IBaseMPMFragmentViewModel {
    val _cachedInAppRatingData: MutableLiveData<CachedInAppRatingData>
    val cachedInAppRatingData: LiveData<CachedInAppRatingData>
    fun getInAppData()
    fun saveInAppData(inAppRatingData: CachedInAppRatingData)
}
