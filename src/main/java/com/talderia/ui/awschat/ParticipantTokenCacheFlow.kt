/*
 * Turns a stream of data stores into a Boolean stream that reports, for each store, whether the
 * ParticipantToken cache entry is present.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParticipantTokenCacheFlow(private val flow: Flow<MPMDataStore>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(ParticipantTokenCacheCollector(collector))
    }
}
