/*
 * Pulls the selected participant JSON string out of each store snapshot through
 * SelectedParticipantStringCollector, and snapshots lacking that cache entry emit nothing.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SelectedParticipantStringFlow(
    private val sourceFlow: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        sourceFlow.collect(SelectedParticipantStringCollector(collector))
    }
}
