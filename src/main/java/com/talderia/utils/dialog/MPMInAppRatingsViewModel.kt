/*
 * Loads and saves the in-app rating state. getInAppData reads the first snapshot of the data
 * store, finds a JSON entry keyed by the CachedInAppRatingData canonical class name, decodes it
 * and posts it to cachedInAppRatingData. If any step fails, it writes defaults back through
 * saveInAppData and posts them instead, so observers get a value either way.
 */
package com.talderia.utils.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InvalidObjectException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@HiltViewModel
class MPMInAppRatingsViewModel @Inject constructor(
    private val dataSource: IMPMDataSource
) : BaseMPMFragmentViewModel(), IMPMInAppRatingsViewModel {

    override val _cachedInAppRatingData = MutableLiveData<CachedInAppRatingData>()
    override val cachedInAppRatingData: LiveData<CachedInAppRatingData>
        get() = _cachedInAppRatingData

    override fun getInAppData() {
        viewModelScope.launch {
            try {
                // If this cast fails, the catch below handles it the same way as a missing entry.
                val mpmDataSource = dataSource as MPMDataSource
                mpmDataSource.mpmDataStore.data.mapNotNull {
                    // The key is the canonical class name, which matches the key saveInAppData
                    // writes.
                    it.getMpmCacheOrThrow(CachedInAppRatingData::class.java.canonicalName)
                }.mapNotNull {
                    mpmDataSource.json.decodeFromString<CachedInAppRatingData?>(it)
                }.firstOrNull().let {
                    // A missing value is turned into an exception so it takes the same default
                    // path as a read or decode failure.
                    if (it == null) throw InvalidObjectException("No in app rating data")
                    else _cachedInAppRatingData.postValue(it)
                }
            } catch (e: Exception) {
                // Nothing cached yet (or unreadable): store and publish defaults
                CachedInAppRatingData(
                    isReviewed = false,
                    lastReviewDate = Date().time,
                    isPopupShownOnce = false,
                ).let {
                    // saveInAppData starts its own coroutine, so the defaults are posted without
                    // waiting for the write to finish.
                    saveInAppData(it)
                    _cachedInAppRatingData.postValue(it)
                }
            }
        }
    }

    /**
     * DataStore updateData applies this change to the latest stored cache, so only the entry under
     * this key is added or replaced.
     */
    override fun saveInAppData(data: CachedInAppRatingData) {
        viewModelScope.launch {
            (dataSource as MPMDataSource).let { source ->
                source.mpmDataStore.updateData { mpmCache ->
                    mpmCache.toBuilder().run {
                    putAllMpmCache(listOf(data).associate {
                        // it::class gives the runtime class, which here yields the same
                        // canonical-name key that getInAppData reads.
                        it::class.java.canonicalName to source.json.encodeToString(it)
                    })
                    }.build()
                }
            }
        }
    }
}
