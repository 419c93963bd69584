/*
 * Maps datastore snapshots to the stored token-details string, passing the lookup to
 * TokenDetailsStringFlowCollector on each collection.
 */
package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenDetailsStringFlow(
    val flow : Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TokenDetailsStringFlowCollector(collector))
    }
}
