/*
 * Exposes the stored remember-me string from each datastore snapshot as a flow of strings, leaving
 * the lookup to its collector.
 */
package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RememberMeStringFlow(
    val flow : Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RememberMeStringFlowCollector(collector))
    }
}
