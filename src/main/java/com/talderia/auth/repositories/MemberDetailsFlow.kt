/*
 * Exposes the member-details presence check as a Flow of Boolean, collecting the upstream
 * snapshots through MemberDetailsCollector each time this flow is collected.
 */
package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDetailsFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MemberDetailsCollector(collector)
        )
    }
}
