/*
 * Looks up the remember-me entry in each datastore snapshot's cache map and forwards the raw
 * string downstream.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class RememberMeStringFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // The key is the record class's canonical name, and snapshots without that key emit
        // nothing.
        value.mpmCacheMap[MPMAuthLoginRememberMe::class.java.canonicalName]?.let {
            collector.emit(it)
        }
    }
}
