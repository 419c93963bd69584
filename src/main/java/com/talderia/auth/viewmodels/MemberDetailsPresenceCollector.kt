/*
 * For every MPMDataStore emitted upstream, reports whether its cache has an entry under
 * MPMAuthLoginMemberVerifyDetailsWAMApiResponse's canonical name. Repeated equal results are
 * emitted again, not deduplicated.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDetailsPresenceCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val has = value.containsMpmCache(MPMAuthLoginMemberVerifyDetailsWAMApiResponse::class.java.canonicalName)
        collector.emit(has)
    }
}
