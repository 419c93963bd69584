/*
 * Exposes a flow of store snapshots as a flow of cached strings, re-collecting the source through
 * VerifyMobileCacheStringCollector on every collect.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifyMobileCacheStringFlow(private val flow : Flow<MPMDataStore>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VerifyMobileCacheStringCollector(collector))
    }

}
