package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the cached JSON string stored under the [UserWPHeaderValue] key, if present. */
class UserWPHeaderCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {

    override suspend fun emit(value: MPMDataStore) {
        // The key is UserWPHeaderValue's canonical class name, so renaming or moving that class
        // orphans stored entries.
        val cachedJson = value.mpmCacheMap[UserWPHeaderValue::class.java.canonicalName]
        if (cachedJson != null) {
            collector.emit(cachedJson)
        }
    }
}
