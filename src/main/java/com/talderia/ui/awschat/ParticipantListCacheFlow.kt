/*
 * Turns a stream of data stores into a Boolean stream that says, for each store, whether the
 * ParticipantList cache entry exists.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParticipantListCacheFlow(private val flow: Flow<MPMDataStore>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(ParticipantListCacheCollector(collector))
    }
}
