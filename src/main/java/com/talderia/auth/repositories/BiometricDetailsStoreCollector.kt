/*
 * From each data store snapshot, reads the cache entry keyed by BiometricResponse's canonical
 * class name and forwards that string downstream. Nothing is emitted when the result is null.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricDetailsStoreCollector(
    private val collector: FlowCollector<String>,
) :
    FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val result = value
            .getMpmCacheOrThrow(BiometricResponse::class.java.canonicalName)
        result?.let {
            collector.emit(it)
        }
    }
}
