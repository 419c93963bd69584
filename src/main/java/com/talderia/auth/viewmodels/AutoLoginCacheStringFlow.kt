/*
 * Turns data store snapshots into the cached login response strings they hold, re-collecting
 * upstream on every collect.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLoginCacheStringFlow(private val upstream: Flow<MPMDataStore>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(AutoLoginCacheStringCollector(collector))
}
