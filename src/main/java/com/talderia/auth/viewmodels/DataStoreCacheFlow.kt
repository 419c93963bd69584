/*
 * Adapts a flow of data store snapshots into a cold flow of cached response strings by wrapping
 * each downstream collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreCacheFlow(
    private val flow: Flow<MPMDataStore>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a fresh upstream collection.
        flow.collect(
            DataStoreCacheCollector(collector)
        )
    }
}
