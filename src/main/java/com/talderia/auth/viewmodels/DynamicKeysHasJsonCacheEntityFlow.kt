/*
 * Boolean flow built over a store flow: each collection collects upstream once, emitting one
 * cache-presence result per store received.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicKeysHasJsonCacheEntityFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DynamicKeysHasJsonCacheEntityCollector(collector))
    }
}
