/*
 * Pulls the cached login verify response string out of each emitted data store snapshot and
 * forwards it.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.platform.datastore.MPMDataStore

import kotlinx.coroutines.flow.FlowCollector

class AutoLoginCacheStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // The key is the response class's canonical name, and snapshots without that entry emit
        // nothing.
        value.mpmCacheMap[MPMAuthLoginMemberVerifyDetailsWAMApiResponse::class.java.canonicalName]
            ?.let { collector.emit(it) }
    }
}
