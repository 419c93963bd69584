package com.talderia.root.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each received data store holds a cached login token exchange response
class ContainsMpmCacheCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Elements must be MPMDataStore or a ClassCastException is thrown; the cache key is the
        // response class's canonical name.
        val containsToken = (value as MPMDataStore).containsMpmCache(
            MPMAuthLoginTokenExchangeResponse::class.java.canonicalName
        )
        return collector.emit(containsToken)
    }
}
