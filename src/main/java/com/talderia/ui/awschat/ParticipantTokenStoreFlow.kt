/*
 * Exposes store snapshots as a stream of cached participant-token strings. Each collect wraps the
 * downstream collector in a new ParticipantTokenStoreCollector.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParticipantTokenStoreFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ParticipantTokenStoreCollector(collector))
    }
}
