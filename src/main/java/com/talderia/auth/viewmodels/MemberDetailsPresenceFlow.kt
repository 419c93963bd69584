/*
 * Exposes member-details presence as a Flow<Boolean>, emitting one value per upstream store
 * through MemberDetailsPresenceCollector.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDetailsPresenceFlow(
    private val source: Flow<MPMDataStore>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(MemberDetailsPresenceCollector(collector))
}
