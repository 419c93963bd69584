/*
 * Looks up the remembered-user string in each snapshot's cache map by MPMAuthLoginRememberMe's
 * canonical name and forwards it. Snapshots without that entry produce no emission.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class StoredUserDetailsCollector(
    private val collector: FlowCollector<String>,
) :
    FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val result = value.mpmCacheMap[MPMAuthLoginRememberMe::class.java.canonicalName]
        result?.let {
            collector.emit(it)
        }
    }
}
