/*
 * For each data store snapshot, emits whether the cache has an entry keyed by
 * MPMAuthLoginMemberVerifyDetailsWAMApiResponse's canonical name.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDetailsCollector(
    private val collector: FlowCollector<Boolean>,
) :
    FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val result = value
            .containsMpmCache(MPMAuthLoginMemberVerifyDetailsWAMApiResponse::class.java.canonicalName)
        // A value is emitted for every snapshot, whether true or false, so equal values can
        // repeat.
        collector.emit(result)
    }
}
