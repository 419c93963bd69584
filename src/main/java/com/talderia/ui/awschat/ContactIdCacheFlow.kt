/*
 * Turns a stream of data stores into a Boolean stream that reports whether the ContactId cache
 * entry is present.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactIdCacheFlow(private val flow: Flow<MPMDataStore>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the upstream again and sends one Boolean for each store.
        return flow.collect(ContactIdCacheCollector(collector))
    }
}
