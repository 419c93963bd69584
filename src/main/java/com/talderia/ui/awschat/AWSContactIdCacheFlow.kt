/*
 * Maps each MPMDataStore snapshot from upstream to the cached contact id string by wrapping the
 * downstream collector in AWSContactIdDataStoreCollector.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AWSContactIdCacheFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(collector = AWSContactIdDataStoreCollector<String>(collector = collector))
    }
}
