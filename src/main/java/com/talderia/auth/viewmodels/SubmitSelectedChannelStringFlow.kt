/*
 * Maps a Flow of MPMDataStore to a Flow of cached UserWPHeaderValue strings via
 * SubmitSelectedChannelStringCollector.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitSelectedChannelStringFlow(
    val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The qualified this refers to this wrapper's own upstream, so it acts the same as a plain
        // upstream reference.
        this@SubmitSelectedChannelStringFlow.upstream.collect(
            SubmitSelectedChannelStringCollector(collector)
        )
    }
}
