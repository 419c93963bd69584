package com.talderia.root.viewmodels

import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.platform.datastore.MPMDataStore

// Data store update that drops the cached advisory back office data
class RemoveAdvisoryBackOfficeCache : suspend (MPMDataStore) -> MPMDataStore {
    override suspend operator fun invoke(t: MPMDataStore): MPMDataStore {
        // Keyed by canonical class name; removing an absent key leaves the cache unchanged without
        // error.
        return t.toBuilder().removeMpmCache(AdvisoryBackOfficeDataResponse::class.java.canonicalName).build()
    }
}
