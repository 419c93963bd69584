/*
 * Forwards, from each data store snapshot, the cached string stored under the token exchange
 * response's canonical class name; a snapshot lacking that entry emits nothing.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore

import kotlinx.coroutines.flow.FlowCollector

class DataStoreCacheCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {

    override suspend fun emit(value: MPMDataStore) {
        // The key comes from the class itself, so renaming or moving that class changes which
        // entry is read.
        value
            .mpmCacheMap[MPMAuthLoginTokenExchangeResponse::class.java.canonicalName]
            .takeIf { it != null }
            ?.let { collector.emit(it) }
    }
}
