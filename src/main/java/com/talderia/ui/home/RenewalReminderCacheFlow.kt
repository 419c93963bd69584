/*
 * Maps a flow of store snapshots to their cached reminder strings.
 */
package com.talderia.ui.home

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RenewalReminderCacheFlow(
	private val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect wraps the caller's collector in a fresh filtering collector.
        upstream.collect(RenewalReminderCacheCollector(collector))
    }
}
