/*
 * Reads each upstream MPMDataStore's cache entry, keyed by the feature config entity's canonical
 * class name, and emits the cached JSON when present.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.platform.datastore.MPMDataStore

import kotlinx.coroutines.flow.FlowCollector

class PopulateDataStoreCacheCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each upstream value must be an MPMDataStore or this cast throws.
        val cachedJson = (value as MPMDataStore).getMpmCacheOrThrow(
            MPMFeatureConfigDataStoreEntity::class.java.canonicalName
        )
        cachedJson?.let {
            collector.emit(it)
        }
    }
}
