/*
 * Turns a stream of MPMDataStore snapshots into cached chat initiation status strings, with
 * ChatInitiationStatusDataStoreCollector doing the lookup for every snapshot upstream emits.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatInitiationStatusCacheFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(collector = ChatInitiationStatusDataStoreCollector<String>(collector = collector))
    }
}
